/* Stand-in for Firebase's InstanceIdResult under its shrunk name: holds the token. */
package f.d.e.r;

public final class o {
    private final String token;

    public o(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
