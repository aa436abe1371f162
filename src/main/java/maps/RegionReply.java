/*
 * Routes one Maps channel call, chosen by the number fixed at construction, to the handler and
 * sends the handler's answer, or null for clearTileCache, through the result.
 */
package maps;

import java.util.List;

/** The Maps channels that this class serves, by number: 0 getVisibleRegion, 1 clearTileCache. */
public final class RegionReply extends MapsReply {

    public RegionReply(MapsMessages.MapsResultHandler handler, int number) {
        super(handler, number);
    }

    @Override
    protected void call(List<Object> args, MapsMessages.Result<Object> result) {
        switch (number) {
            case 0:
                result.success(handler.getVisibleRegion());
                return;
            case 1:
                handler.clearTileCache(arg(args, 0));
                result.success(null);
                return;
            default:
                // Any other number throws, e.g. 2 gives "No Maps call 2 for RegionReply".
                throw new IllegalArgumentException("No Maps call " + number + " for " + getClass().getSimpleName());
        }
    }
}
