// Stand-in for a renamed internal of the Play services location client: the listener registered with the service, which
// reaches the holder through f.
package a6;

public final class u_2 {
    public final Object f;

    public u_2(e_2 holderRef) {
        this.f = holderRef;
    }
}
