// Stand-in for a renamed internal of the Play services location client: a listener holder, with the listener b and its
// key c; keys with the same tag are one key.
package h5;

public final class j {
    public volatile Object b;
    public volatile a_2 c;

    public j(Object listener, String tag) {
        this.b = listener;
        this.c = new a_2(tag);
    }

    /** The key of a listener: one registration per key. */
    public static final class a_2 {
        private final String tag;

        public a_2(String tag) {
            this.tag = tag;
        }

        public String a() {
            return tag;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2) other).tag.equals(tag);
        }

        @Override
        public int hashCode() {
            return tag.hashCode();
        }
    }
}
