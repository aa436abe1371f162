// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the web view's entries API, whose registry a_5 holds entries c_2 with their flag f.
package de;

public final class u0_2 implements k_2.r_2 {
    public final InstanceRegistry a_5;

    public u0_2(InstanceRegistry registry) {
        this.a_5 = registry;
    }

    public static final class c_2 {
        public Boolean f;
    }
}
