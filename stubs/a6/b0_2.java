// Stand-in for a renamed internal of the Play services location client: an older-style registration of a listener with
// its request and callback.
package a6;

public final class b0_2 {
    public final int kind;
    public final z_2 request;
    public final u_2 listener;
    public final l_2 callback;
    public final String tag;

    public b0_2(int kind, z_2 request, Object pendingIntent, u_2 listener, Object callbackListener,
                l_2 callback, String tag) {
        this.kind = kind;
        this.request = request;
        this.listener = listener;
        this.callback = callback;
        this.tag = tag;
    }
}
