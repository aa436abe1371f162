// Stand-in for a renamed internal of the Play services location client: a reference to the current listener holder p.
package a6;

public final class e_2 {
    public h5.j p;

    public e_2(h5.j holder) {
        this.p = holder;
    }
}
