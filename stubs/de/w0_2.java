// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the web view's settings API, with its registry a.
package de;

public final class w0_2 implements k_2.v {
    public final InstanceRegistry a;

    public w0_2(InstanceRegistry registry) {
        this.a = registry;
    }
}
