// Stand-in for a renamed internal of the Play services location client: the client, with one listener per key in C and
// the features that the device's service offers.
package a6;

import java.util.HashMap;
import java.util.Set;

public final class v implements g5.a_2.e_2 {
    public final HashMap<h5.j.a_2, u_2> C = new HashMap<>();
    private final Set<g6.r_2> features;
    private final u0_2 service;

    public v(Set<g6.r_2> features, u0_2 service) {
        this.features = features;
        this.service = service;
    }

    /** Whether the service offers the feature. */
    public boolean C(g6.r_2 feature) {
        return features.contains(feature);
    }

    public Object u() {
        return service;
    }
}
