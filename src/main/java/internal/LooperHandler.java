package internal;

import android.os.Handler;
import android.os.Looper;

/** A handler bound to the given looper. */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
