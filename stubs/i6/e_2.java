// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the map client's remote delegate (the device's maps service is a host).
package i6;

import android.os.RemoteException;

public interface e_2 {
    /** The maps flag that the delegate reports. */
    boolean n2() throws RemoteException;
}
