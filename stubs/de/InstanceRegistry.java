// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the web view's registry of native instances by id.
package de;

import java.util.HashMap;
import java.util.Map;

public final class InstanceRegistry {
    private final Map<Long, Object> instances = new HashMap<>();

    public void add(long id, Object instance) {
        instances.put(id, instance);
    }

    /** The instance registered under the id, or null. */
    public Object g(Long id) {
        return id == null ? null : instances.get(id);
    }
}
