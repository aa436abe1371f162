package app.fragments;

import android.app.Activity;

/** The activity that hosts the fragments; its callbacks own the fragment manager. */
public class HostActivity extends Activity {
    public final HostCallbacks hostCallbacks = new HostCallbacks();

    public final class HostCallbacks extends FragmentHost<HostActivity> {
    }
}
