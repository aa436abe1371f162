/*
 * Routes one Maps channel call, chosen by the constructor's number, to the handler with the first
 * argument. Numbers 0 and 2 reply with what the handler returns, and 1 updates the map
 * configuration and replies with null.
 */
package maps;

import java.util.List;

/** The Maps channels that this class serves, by number: 0 getLatLng, 1 updateMapConfiguration, 2 getScreenCoordinate. */
public final class ResultReply extends MapsReply {

    public ResultReply(MapsMessages.MapsResultHandler handler, int number) {
        super(handler, number);
    }

    @Override
    protected void call(List<Object> args, MapsMessages.Result<Object> result) {
        switch (number) {
            case 0:
                result.success(handler.getLatLng(arg(args, 0)));
                return;
            case 1:
                handler.updateMapConfiguration(arg(args, 0));
                result.success(null);
                return;
            case 2:
                result.success(handler.getScreenCoordinate(arg(args, 0)));
                return;
            default:
                // Any other number throws, e.g. 3 gives "No Maps call 3 for ResultReply".
                throw new IllegalArgumentException("No Maps call " + number + " for " + getClass().getSimpleName());
        }
    }
}
