// Stand-in for a renamed internal: sets a value on a copy of a builder.
package c6;

public interface l0_2 {
    y2.d_2 a(q_2 value);
}
