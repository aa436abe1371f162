/*
 * Serves getZoomLevel, whose Double is sent back as the result, and updateHeatmaps, which is
 * answered with null after its three lists are passed on.
 */
package maps;

import java.util.List;

/** The Maps channels that this class serves, by number: 0 getZoomLevel, 1 updateHeatmaps. */
public final class MapReply extends MapsReply {

    public MapReply(MapsMessages.MapsResultHandler handler, int number) {
        super(handler, number);
    }

    @Override
    protected void call(List<Object> args, MapsMessages.Result<Object> result) {
        switch (number) {
            case 0:
                // Reads no arguments, so a null message, which onMessage turns into an empty list,
                // still works.
                result.success(handler.getZoomLevel());
                return;
            case 1:
                handler.updateHeatmaps(arg(args, 0), arg(args, 1), arg(args, 2));
                result.success(null);
                return;
            default:
                // An unknown number throws, and onMessage answers it as an error.
                throw new IllegalArgumentException("No Maps call " + number + " for " + getClass().getSimpleName());
        }
    }
}
