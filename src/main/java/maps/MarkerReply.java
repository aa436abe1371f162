/*
 * Chooses hideInfoWindow or updateMarkers by number. Each answers null after the handler returns,
 * and a throwing handler gets the error list instead.
 */
package maps;

import java.util.List;

/** The Maps channels that this class serves, by number: 0 hideInfoWindow, 1 updateMarkers. */
public final class MarkerReply extends MapsReply {

    public MarkerReply(MapsMessages.MapsResultHandler handler, int number) {
        super(handler, number);
    }

    @Override
    protected void call(List<Object> args, MapsMessages.Result<Object> result) {
        switch (number) {
            case 0:
                // Only the marker id at index 0 is read. An empty argument list throws
                // IndexOutOfBoundsException, which is answered as an error.
                handler.hideInfoWindow(arg(args, 0));
                result.success(null);
                return;
            case 1:
                // The three lists are passed in order: to add, to change, and ids to remove.
                handler.updateMarkers(arg(args, 0), arg(args, 1), arg(args, 2));
                result.success(null);
                return;
            default:
                throw new IllegalArgumentException("No Maps call " + number + " for " + getClass().getSimpleName());
        }
    }
}
