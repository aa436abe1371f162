// Stand-in for a renamed internal of the Play services location client: an API of Play services, and the client
// interface of its connections.
package g5;

public final class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    /** A connected client of an API. */
    public interface e_2 {
    }
}
