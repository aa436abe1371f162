// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the URL launcher's API, holding the activity c to launch from (null when there is none).
package ce;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public final class b_2 implements a_2.c_2 {
    public Activity c;

    public b_2(Activity activity) {
        this.c = activity;
    }

    /** The request headers as the browser's extras bundle. */
    public static Bundle b(Map<String, String> headers) {
        Bundle bundle = new Bundle();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                bundle.putString(header.getKey(), header.getValue());
            }
        }
        return bundle;
    }
}
