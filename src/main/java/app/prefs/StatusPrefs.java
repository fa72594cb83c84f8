/*
 * Wraps a few named preferences files: counters that are read, raised by one and written back with
 * apply, and a stored choice among three app variants that defaults to "whatsapp" when nothing is
 * saved. Each call opens its file by name, so an instance keeps no state beyond the context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class StatusPrefs {
    public Context context;
    public StatusPrefs(Context context) {
        this.context = context;
    }
    public void incrementAddCounter() {
        SharedPreferences pref = context.getSharedPreferences("addToNextAddCounter", 0);
        int counter = 0;
        // A missing key reads as -1, so the first call stores 1 and a stored 3 becomes 4.
        if (pref.getInt("counter", -1) != -1) counter = pref.getInt("counter", -1);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("counter", counter + 1);
        edit.apply();
    }
    public void incrementRateCounter() {
        SharedPreferences pref = context.getSharedPreferences("addToRate", 0);
        int counter = 0;
        if (pref.getInt("counter1", -1) != -1) counter = pref.getInt("counter1", -1);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("counter1", counter + 1);
        edit.apply();
    }
    public int getRateCounter() {
        SharedPreferences pref = context.getSharedPreferences("addToRate", 0);
        pref.getInt("counter1", -1);
        // Returns -1 until incrementRateCounter has run at least once.
        return pref.getInt("counter1", -1);
    }
    public int getRateLaterCounter() {
        SharedPreferences pref = context.getSharedPreferences("addToRate", 0);
        return pref.getInt("counter_later",-1);
    }
    public String getWhatsAppStatus() {
        SharedPreferences prefs = context.getSharedPreferences("witch_whats_status", 0);
        return prefs.getString("status", "whatsapp");
    }
    /**
     * Returns the count from before the increment, kept in the "adToRate" file: the first call
     * returns 0 and stores 1, the next returns 1 and stores 2.
     */
    public int incrementFirstCounter() {
        SharedPreferences pref = context.getSharedPreferences("adToRate", 0);
        int counter = 0;
        if (pref.getInt("first", 0) != 0) counter = pref.getInt("first", 0);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("first", counter + 1);
        edit.apply();
        return counter;
    }
    public void setWhatsAppStatus(String appDir) {
        SharedPreferences prefs = context.getSharedPreferences("witch_whats_status", 0);
        SharedPreferences.Editor edit = prefs.edit();
            // Only the three listed values are saved; anything else applies an empty edit and
            // leaves the old choice, and a null argument throws on equals.
            if(appDir.equals("whatsapp")) {
                edit.putString("status", "whatsapp");
            } else if(appDir.equals("GB")) {
                edit.putString("status", "GB");
            } else if(appDir.equals("Business")) {
                edit.putString("status", "Business");
            }
        edit.apply();
    }
}
