// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the maps API: the handle u of the map, whose client's delegate q answers the maps flag.
package yd;

public final class i_2 implements x_2.e_2 {
    public Handle u;

    public i_2(Handle handle) {
        this.u = handle;
    }

    public static final class Handle {
        private final Client client;

        public Handle(Client client) {
            this.client = client;
        }

        public Client c() {
            return client;
        }
    }

    public static final class Client {
        public final Object q;

        public Client(Object delegate) {
            this.q = delegate;
        }
    }
}
