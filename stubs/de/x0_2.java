// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the web view's web storage API, with its registry a.
package de;

public final class x0_2 implements k_2.w_2 {
    public final InstanceRegistry a;

    public x0_2(InstanceRegistry registry) {
        this.a = registry;
    }
}
