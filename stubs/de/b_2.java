// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the web view's cookie manager API, looked up by id.
package de;

import android.webkit.CookieManager;

public final class b_2 implements k_2.b_2 {
    private final InstanceRegistry registry;

    public b_2(InstanceRegistry registry) {
        this.registry = registry;
    }

    public CookieManager a(Long id) {
        return (CookieManager) java.util.Objects.requireNonNull(registry.g(id));
    }
}
