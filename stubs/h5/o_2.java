// Stand-in for a renamed internal of the Play services location client: a call made on a connected client, whose
// outcome goes to the result.
package h5;

public interface o_2 {
    void c(g5.a_2.e_2 client, Object result);
}
