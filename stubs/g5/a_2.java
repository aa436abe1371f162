// Stand-in for a renamed internal of the Play services location client: the client interface of an API's connections.
package g5;

public final class a_2 {
    private a_2() {
    }

    /** A connected client of an API. */
    public interface e_2 {
    }
}
