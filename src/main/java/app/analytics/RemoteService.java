package app.analytics;

import android.os.RemoteException;

/** The device's analytics service, as bound. */
public interface RemoteService {
    void setCurrentScreen(long timestamp, String name, String origin, String packageName) throws RemoteException;
}
