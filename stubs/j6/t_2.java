// Stand-in for a renamed internal of a plugin that ChannelHandler serves: a RemoteException turned unchecked.
package j6;

import android.os.RemoteException;

public final class t_2 extends RuntimeException {
    public t_2(RemoteException cause) {
        super(cause);
    }
}
