// Stand-in for a renamed internal of the Play services location client: a location request as the older service takes
// it.
package a6;

import com.google.android.gms.location.LocationRequest;

public final class z_2 {
    public final LocationRequest request;
    public final long expireAt;

    public z_2(LocationRequest request, Object clients, boolean hideFromAppOps, boolean forceCoarse,
               boolean waitForAccurate, boolean throttle, long expireAt) {
        this.request = request;
        this.expireAt = expireAt;
    }
}
