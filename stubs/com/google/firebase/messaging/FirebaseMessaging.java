/* Stand-in for Firebase Messaging: plain, no server; the token is an id made on the device and kept in memory. */
package com.google.firebase.messaging;

import java.util.UUID;

import f.d.b.c.k.d0;
import f.d.b.c.k.i_2;
import f.d.e.r.o;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /* The instance-id source the token task comes from. */
    public final InstanceId c = new InstanceId();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public static final class InstanceId {
        private final String token = UUID.randomUUID().toString();

        public i_2<o> f() {
            d0<o> task = new d0<>();
            task.setResult(new o(token));
            return task;
        }
    }
}
