// Stand-in for a renamed internal of the Play services location client: the location API.
package a6;

public final class f_2 {
    public static final g5.a_2 k = new g5.a_2("LocationServices.API");

    private f_2() {
    }
}
