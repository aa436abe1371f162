package internal;

import android.os.Bundle;
import android.os.RemoteException;

/** The analytics service's callback for one result. */
public interface RemoteCallback {
    void onResult(Bundle result) throws RemoteException;
}
