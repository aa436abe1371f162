// Stand-in for a renamed internal: a request that runs in the background.
package g3;

public interface q_2 {
    void a() throws Exception;
}
