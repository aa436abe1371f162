/*
 * Serves isInfoWindowShown, whose Boolean is sent back as the result, and updatePolygons, which is
 * answered with null.
 */
package maps;

import java.util.List;

/** The Maps channels that this class serves, by number: 0 isInfoWindowShown, 1 updatePolygons. */
public final class PolygonReply extends MapsReply {

    public PolygonReply(MapsMessages.MapsResultHandler handler, int number) {
        super(handler, number);
    }

    @Override
    protected void call(List<Object> args, MapsMessages.Result<Object> result) {
        switch (number) {
            case 0:
                // The Boolean is wrapped in the one-element reply list as it is, including null.
                result.success(handler.isInfoWindowShown(arg(args, 0)));
                return;
            case 1:
                handler.updatePolygons(arg(args, 0), arg(args, 1), arg(args, 2));
                result.success(null);
                return;
            default:
                // An unknown number throws, and onMessage answers it as an error.
                throw new IllegalArgumentException("No Maps call " + number + " for " + getClass().getSimpleName());
        }
    }
}
