// Stand-in for a renamed internal of a plugin that ChannelHandler serves: callbacks that take one value, keeping what they were given.
package h3;

public interface r_2 {
    void a(Object value);
}
