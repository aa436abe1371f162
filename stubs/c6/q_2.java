// Stand-in for a renamed internal: a value that a builder stores under a name.
package c6;

public final class q_2 {
    public final Object value;

    public q_2(Object value) {
        this.value = value;
    }
}
