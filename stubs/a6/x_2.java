// Stand-in for a renamed internal of the Play services location client: a registration that names the listener it
// replaces (old, null for none) and the new one, with its tag.
package a6;

public final class x_2 {
    public final int kind;
    public final u_2 old;
    public final u_2 listener;
    public final String tag;

    public x_2(int kind, u_2 old, u_2 listener, Object unused, String tag) {
        this.kind = kind;
        this.old = old;
        this.listener = listener;
        this.tag = tag;
    }
}
