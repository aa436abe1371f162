/*
 * Chooses animateCamera or updateCircles by the number fixed at construction, and answers null
 * once the handler returns.
 */
package maps;

import java.util.List;

/** The Maps channels that this class serves, by number: 0 animateCamera, 1 updateCircles. */
public final class ListReply extends MapsReply {

    public ListReply(MapsMessages.MapsResultHandler handler, int number) {
        super(handler, number);
    }

    @Override
    protected void call(List<Object> args, MapsMessages.Result<Object> result) {
        switch (number) {
            case 0:
                // The codec may deliver the duration as any Number. For example, an Integer 300 is
                // widened to the Long 300. A null duration stays null instead of failing on
                // unboxing.
                Number duration = arg(args, 1);
                handler.animateCamera(arg(args, 0), duration == null ? null : duration.longValue());
                result.success(null);
                return;
            case 1:
                handler.updateCircles(arg(args, 0), arg(args, 1), arg(args, 2));
                result.success(null);
                return;
            default:
                // An unknown number throws, and onMessage turns that into the error reply.
                throw new IllegalArgumentException("No Maps call " + number + " for " + getClass().getSimpleName());
        }
    }
}
