package maps;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Maps channels' codec, the handler that the app's Maps view hands in, and the reply
 * convention: a one-element list holding the result, or the error list (message, class, details).
 */
public final class MapsMessages {

    private MapsMessages() {
    }

    public static final class MapsMessageCodec extends StandardMessageCodec {
        public static final MapsMessageCodec INSTANCE = new MapsMessageCodec();

        private MapsMessageCodec() {
        }
    }

    /** Answers a call whose result comes later. */
    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }

    /** One method per Maps channel, as setUpGoogleMapsApi registers them. */
    public interface MapsResultHandler {
        void waitForMap(Result<Void> result);

        void updateMapConfiguration(Map<String, Object> configuration);

        void updateCircles(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updateHeatmaps(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updateClusterManagers(List<Object> toAdd, List<Object> idsToRemove);

        void updateMarkers(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updatePolygons(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updatePolylines(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updateTileOverlays(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        Map<String, Object> getScreenCoordinate(Map<String, Object> latLng);

        Map<String, Object> getLatLng(Map<String, Object> screenCoordinate);

        Map<String, Object> getVisibleRegion();

        void moveCamera(Map<String, Object> cameraUpdate);

        void animateCamera(Map<String, Object> cameraUpdate, Long durationMilliseconds);

        Double getZoomLevel();

        void showInfoWindow(String markerId);

        void hideInfoWindow(String markerId);

        Boolean isInfoWindowShown(String markerId);

        Boolean setStyle(String style);

        Boolean didLastStyleSucceed();

        void clearTileCache(String tileOverlayId);

        void takeSnapshot(Result<byte[]> result);
    }

    /** The error form of a reply: the message, the class and the details of the throwable. */
    public static ArrayList<Object> wrapError(Throwable error) {
        ArrayList<Object> errorList = new ArrayList<>(3);
        errorList.add(error.toString());
        errorList.add(error.getClass().getSimpleName());
        errorList.add("Cause: " + error.getCause());
        return errorList;
    }

    /** A Result that answers the reply with the one-element list or the error list. */
    public static <T> Result<T> replyTo(BasicMessageChannel.Reply<Object> reply) {
        return new Result<T>() {
            @Override
            public void success(T result) {
                ArrayList<Object> wrapped = new ArrayList<>(1);
                wrapped.add(result);
                reply.reply(wrapped);
            }

            @Override
            public void error(Throwable error) {
                reply.reply(wrapError(error));
            }
        };
    }
}
