package maps;

import java.util.List;

/** The Maps channels that this class serves, by number: 0 moveCamera, 1 takeSnapshot (answered when its result comes). */
public final class CameraReply extends MapsReply {

    public CameraReply(MapsMessages.MapsResultHandler handler, int number) {
        super(handler, number);
    }

    @Override
    protected void call(List<Object> args, MapsMessages.Result<Object> result) {
        switch (number) {
            case 0:
                handler.moveCamera(arg(args, 0));
                result.success(null);
                return;
            case 1:
                handler.takeSnapshot(typed(result));
                return;
            default:
                throw new IllegalArgumentException("No Maps call " + number + " for " + getClass().getSimpleName());
        }
    }
}
