// Stand-in for firebase-datatransport's TransportRegistrar: the served class has no static
// a(container), which the app calls. It builds the transport factory from the container's
// application context; no transport backend is reached.
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {

    private TransportRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return new TransportFactory(container.get(Context.class));
    }

    /** The factory of transports, bound to the application context. */
    public static final class TransportFactory {
        public final Context context;

        TransportFactory(Context context) {
            this.context = context;
        }
    }
}
