// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the web view's HTTP auth handler API, looked up by id.
package de;

import android.webkit.HttpAuthHandler;

public final class l0_2 implements k_2.i_2 {
    private final InstanceRegistry registry;

    public l0_2(InstanceRegistry registry) {
        this.registry = registry;
    }

    public HttpAuthHandler a(Long id) {
        return (HttpAuthHandler) java.util.Objects.requireNonNull(registry.g(id));
    }
}
