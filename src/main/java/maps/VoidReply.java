/*
 * Routes one Maps channel call, chosen by the constructor's number, to the handler. Numbers 1 and
 * 2 send their reply here, while number 0 passes the result itself on to waitForMap.
 */
package maps;

import java.util.List;

/** The Maps channels that this class serves, by number: 0 waitForMap, 1 didLastStyleSucceed, 2 updateTileOverlays. */
public final class VoidReply extends MapsReply {

    public VoidReply(MapsMessages.MapsResultHandler handler, int number) {
        super(handler, number);
    }

    @Override
    protected void call(List<Object> args, MapsMessages.Result<Object> result) {
        switch (number) {
            case 0:
                // No success call follows here: the result, through typed, goes to the handler to
                // complete.
                handler.waitForMap(typed(result));
                return;
            case 1:
                result.success(handler.didLastStyleSucceed());
                return;
            case 2:
                handler.updateTileOverlays(arg(args, 0), arg(args, 1), arg(args, 2));
                result.success(null);
                return;
            default:
                throw new IllegalArgumentException("No Maps call " + number + " for " + getClass().getSimpleName());
        }
    }
}
