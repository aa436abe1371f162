/*
 * Picks one of two handler methods by the number fixed at construction. Both answer success with
 * null only after the handler returns, so a handler exception reaches the reply as the error list.
 */
package maps;

import java.util.List;

/** The Maps channels that this class serves, by number: 0 showInfoWindow, 1 updateClusterManagers. */
public final class ClusterReply extends MapsReply {

    public ClusterReply(MapsMessages.MapsResultHandler handler, int number) {
        super(handler, number);
    }

    @Override
    protected void call(List<Object> args, MapsMessages.Result<Object> result) {
        switch (number) {
            case 0:
                handler.showInfoWindow(arg(args, 0));
                result.success(null);
                return;
            case 1:
                handler.updateClusterManagers(arg(args, 0), arg(args, 1));
                result.success(null);
                return;
            default:
                // An unknown number throws here, and MapsReply.onMessage sends it back as the
                // error list.
                throw new IllegalArgumentException("No Maps call " + number + " for " + getClass().getSimpleName());
        }
    }
}
