// Stand-in for the device's location service (a host, not rebuilt): it records each
// registration with its request and completes the registration's completion.
package a6;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

public final class u0_2 {
    public final List<Object[]> registrations = new ArrayList<>();

    public void j0(x_2 registration, LocationRequest request, n callback) {
        registrations.add(new Object[]{registration, request});
        callback.complete();
    }

    public void z1(b0_2 registration) {
        registrations.add(new Object[]{registration, registration.request.request});
        registration.callback.complete();
    }
}
