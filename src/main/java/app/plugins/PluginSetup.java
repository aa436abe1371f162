/*
 * Static helpers for a Flutter-on-Android host. They register handlers on named message channels
 * for a maps API and a Firebase core API, check location providers, apply a numbered operation to
 * an Android view, and turn small integer codes into names, bit flags or indexes. Each setup
 * method builds its channels on the given BinaryMessenger and either installs a reply object made
 * from the supplied handler or, when that handler is null, clears the channel. The code-mapping
 * methods all number their valid codes from 1, so 0 is accepted by none of them. visibilityName
 * names the same four codes that applyViewVisibility acts on.
 */
package app.plugins;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import replies.OptionsResourceReply;

import firebasecore.FirebaseCoreMessages;

import wrappers.ApiCallbackWrapper;
import wrappers.ApiVoidWrapper;

import maps.MapsMessages;
import maps.VoidReply;
import maps.ResultReply;
import maps.RegionReply;
import maps.CameraReply;
import maps.ListReply;
import maps.MapReply;
import maps.ClusterReply;
import maps.MarkerReply;
import maps.PolygonReply;
import maps.PolylineReply;

/**
 * Holds no fields, so the static helpers share no state and create depends only on the container
 * it receives.
 */
public final class PluginSetup implements ComponentFactory {
    /**
     * Only the GPS and network providers are checked, and either one being enabled is enough. For
     * example, GPS off and network on gives true.
     */
    public static boolean hasLocationProvider(Context context) {
        // The context must supply a LocationManager for LOCATION_SERVICE, since lm is used without
        // a null check.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Registers 22 channels, one per maps operation, all on the same messenger and codec. A null
     * setupResultHandler clears every one of them, so calling again with null undoes an earlier
     * setup under the same suffix. Each reply object is built from the handler and a small number.
     * Every reply class is used at least twice, but no class and number pair repeats. The class
     * chosen does not follow from the channel's name.
     */
    public static void setUpGoogleMapsApi(BinaryMessenger binaryMessenger, final String messageChannelSuffix, final MapsMessages.MapsResultHandler setupResultHandler) {

        // A non-empty suffix is joined with a dot, so "2" gives names ending
        // "MapsApi.waitForMap.2", while "" leaves "MapsApi.waitForMap". The suffix must not be
        // null, because isEmpty is called on it.
        String separatedMessageChannelSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
        // The messenger routes by exact name, so each full name, suffix included, must match the
        // one the Dart side sends on.
        final String channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.waitForMap" + separatedMessageChannelSuffix;
        // Every maps channel uses MapsMessageCodec.INSTANCE, and the trailing null passes no task
        // queue.
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName, MapsMessages.MapsMessageCodec.INSTANCE, null);
        // Without a handler, setMessageHandler(null) removes whatever was registered under this
        // name instead of leaving an earlier handler in place.
        if (setupResultHandler != null) {
            channel.setMessageHandler(new VoidReply(setupResultHandler,0));
        } else {
            channel.setMessageHandler(null);
        }

        // updateMapConfiguration is answered by ResultReply with 1. Check this list rather than
        // the operation name when tracing which reply serves a call.
        final String channelName2 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMapConfiguration" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel2 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName2, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel2.setMessageHandler(new ResultReply(setupResultHandler,1));
        } else {
            channel2.setMessageHandler(null);
        }

        // The six update channels from updateCircles to updatePolylines use ListReply, MapReply,
        // ClusterReply, MarkerReply, PolygonReply and PolylineReply in that order, each with 1.
        final String channelName3 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateCircles" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel3 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName3, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel3.setMessageHandler(new ListReply(setupResultHandler,1));
        } else {
            channel3.setMessageHandler(null);
        }

        final String channelName4 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateHeatmaps" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel4 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName4, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel4.setMessageHandler(new MapReply(setupResultHandler,1));
        } else {
            channel4.setMessageHandler(null);
        }

        final String channelName5 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateClusterManagers" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel5 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName5, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel5.setMessageHandler(new ClusterReply(setupResultHandler,1));
        } else {
            channel5.setMessageHandler(null);
        }

        final String channelName6 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMarkers" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel6 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName6, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel6.setMessageHandler(new MarkerReply(setupResultHandler,1));
        } else {
            channel6.setMessageHandler(null);
        }

        final String channelName7 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolygons" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel7 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName7, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel7.setMessageHandler(new PolygonReply(setupResultHandler,1));
        } else {
            channel7.setMessageHandler(null);
        }

        final String channelName8 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolylines" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel8 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName8, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel8.setMessageHandler(new PolylineReply(setupResultHandler,1));
        } else {
            channel8.setMessageHandler(null);
        }

        final String channelName9 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateTileOverlays" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel9 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName9, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            // This is the second VoidReply after waitForMap. It and didLastStyleSucceed differ
            // from that one only in the number passed: 2 here, 1 there, 0 for waitForMap.
            channel9.setMessageHandler(new VoidReply(setupResultHandler,2));
        } else {
            channel9.setMessageHandler(null);
        }

        final String channelName10 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getScreenCoordinate" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel10 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName10, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel10.setMessageHandler(new ResultReply(setupResultHandler,2));
        } else {
            channel10.setMessageHandler(null);
        }

        final String channelName11 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getLatLng" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel11 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName11, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            // ResultReply appears a third time here, with 0. The earlier uses had 1 for
            // updateMapConfiguration and 2 for getScreenCoordinate.
            channel11.setMessageHandler(new ResultReply(setupResultHandler,0));
        } else {
            channel11.setMessageHandler(null);
        }

        final String channelName12 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getVisibleRegion" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel12 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName12, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel12.setMessageHandler(new RegionReply(setupResultHandler,0));
        } else {
            channel12.setMessageHandler(null);
        }

        final String channelName13 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.moveCamera" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel13 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName13, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel13.setMessageHandler(new CameraReply(setupResultHandler,0));
        } else {
            channel13.setMessageHandler(null);
        }

        final String channelName14 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.animateCamera" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel14 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName14, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            // From animateCamera to setStyle, the same six classes used by the update channels
            // return in the same order with 0. As a result, getZoomLevel is served by MapReply and
            // showInfoWindow by ClusterReply.
            channel14.setMessageHandler(new ListReply(setupResultHandler,0));
        } else {
            channel14.setMessageHandler(null);
        }

        final String channelName15 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getZoomLevel" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel15 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName15, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel15.setMessageHandler(new MapReply(setupResultHandler,0));
        } else {
            channel15.setMessageHandler(null);
        }

        final String channelName16 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.showInfoWindow" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel16 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName16, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel16.setMessageHandler(new ClusterReply(setupResultHandler,0));
        } else {
            channel16.setMessageHandler(null);
        }

        final String channelName17 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.hideInfoWindow" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel17 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName17, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel17.setMessageHandler(new MarkerReply(setupResultHandler,0));
        } else {
            channel17.setMessageHandler(null);
        }

        final String channelName18 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.isInfoWindowShown" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel18 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName18, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel18.setMessageHandler(new PolygonReply(setupResultHandler,0));
        } else {
            channel18.setMessageHandler(null);
        }

        final String channelName19 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.setStyle" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel19 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName19, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel19.setMessageHandler(new PolylineReply(setupResultHandler,0));
        } else {
            channel19.setMessageHandler(null);
        }

        final String channelName20 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.didLastStyleSucceed" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel20 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName20, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            // didLastStyleSucceed takes the remaining VoidReply number, 1.
            channel20.setMessageHandler(new VoidReply(setupResultHandler,1));
        } else {
            channel20.setMessageHandler(null);
        }

        final String channelName21 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.clearTileCache" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel21 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName21, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            // clearTileCache and takeSnapshot reuse RegionReply and CameraReply with 1, after
            // getVisibleRegion and moveCamera used them with 0.
            channel21.setMessageHandler(new RegionReply(setupResultHandler,1));
        } else {
            channel21.setMessageHandler(null);
        }

        final String channelName22 = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.takeSnapshot" + separatedMessageChannelSuffix;
        BasicMessageChannel<Object> channel22 =
                new BasicMessageChannel<>(
                        binaryMessenger, channelName22, MapsMessages.MapsMessageCodec.INSTANCE, null);
        if (setupResultHandler != null) {
            channel22.setMessageHandler(new CameraReply(setupResultHandler,1));
        } else {
            channel22.setMessageHandler(null);
        }

    }

    /**
     * Registers three fixed-name channels with FirebaseCoreCodec. These take no suffix, so one
     * messenger can hold only one set of these handlers, and a null api clears all three.
     */
    public static void setUpFirebaseCoreApi(BinaryMessenger binaryMessenger, FirebaseCoreMessages.FirebaseCoreHandler api) {
        {
            BasicMessageChannel<Object> channel =
                    new BasicMessageChannel<>(
                            binaryMessenger,
                            "dev.flutter.pigeon.FirebaseCoreHostApi.initializeApp",
                            FirebaseCoreMessages.FirebaseCoreCodec.INSTANCE,
                            null);
            if (api != null) {
                // initializeApp gets ApiCallbackWrapper built with 10, and initializeCore gets
                // ApiVoidWrapper built with 4. The same api object backs all three channels.
                channel.setMessageHandler(new ApiCallbackWrapper(10,api));
            } else {
                channel.setMessageHandler(null);
            }
        }
        {
            BasicMessageChannel<Object> channel =
                    new BasicMessageChannel<>(
                            binaryMessenger,
                            "dev.flutter.pigeon.FirebaseCoreHostApi.initializeCore",
                            FirebaseCoreMessages.FirebaseCoreCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setMessageHandler(new ApiVoidWrapper(4,api));
            } else {
                channel.setMessageHandler(null);
            }
        }
        {
            BasicMessageChannel<Object> channel =
                    new BasicMessageChannel<>(
                            binaryMessenger,
                            "dev.flutter.pigeon.FirebaseCoreHostApi.optionsFromResource",
                            FirebaseCoreMessages.FirebaseCoreCodec.INSTANCE,
                            null);
            if (api != null) {
                // optionsFromResource is answered by OptionsResourceReply, built with 6 and the
                // shared api.
                channel.setMessageHandler(new OptionsResourceReply(6,api));
            } else {
                channel.setMessageHandler(null);
            }
        }
    }

    // 1 removes the view from its parent; 2, 3 and 4 make it visible, gone or invisible.
    public static void applyViewVisibility(final int operation, final View view, final ViewGroup container) {
        // Code 0 is rejected with a NullPointerException. Any other value outside 1 to 4 reaches
        // the empty default branch and leaves the view untouched, so 7 does nothing.
        if (operation == 0) {
            throw new NullPointerException();
        }
        switch (operation) {
            case 1:
                // Removal happens only when the parent is a ViewGroup. A view with no parent is
                // left as it is, so repeating code 1 does nothing further.
                ViewParent parent = view.getParent();
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentGroup != null) {
                    // Each log call sits behind FragmentManager's verbose check, so the message
                    // strings are built only when that logging is on.
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + parentGroup);
                    }
                    parentGroup.removeView(view);
                }
                break;
            case 4:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                break;
            case 2:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                // The view is added to container only when it has no ViewGroup parent. A view
                // already inside a ViewGroup stays there and is just made visible. container is
                // read only on this path, so the other codes do not touch it.
                ViewParent p = view.getParent();
                if (!(p instanceof ViewGroup)) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + container);
                    }
                    container.addView(view);
                }
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Only 1 and 2 are valid. Every other code, 0 included, throws NullPointerException instead of
     * returning a default.
     */
    public static String brightnessName(final int brightness) {
        return switch (brightness) {
            case 1 -> "light";
            case 2 -> "dark";
            default -> throw new NullPointerException();
        };
    }

    // Maps codes 1 to 28 onto the single bits 1 << 0 to 1 << 27.
    public static int toBitFlag(final int extensionCode) {
        // Code n gives 1 << (n - 1), so 1 gives 1, 10 gives 512 and 28 gives 134217728. Each
        // result has a single bit set and distinct codes never share one, so results can be
        // combined with | and tested with &. The largest shift is 27, which keeps every value
        // positive in an int. Codes outside 1 to 28 throw.
        return switch (extensionCode) {
            case 1 -> 1;
            case 2 -> 1 << 1;
            case 3 -> 1 << 2;
            case 4 -> 1 << 3;
            case 5 -> 1 << 4;
            case 6 -> 1 << 5;
            case 7 -> 1 << 6;
            case 8 -> 1 << 7;
            case 9 -> 1 << 8;
            case 10 -> 1 << 9;
            case 11 -> 1 << 10;
            case 12 -> 1 << 11;
            case 13 -> 1 << 12;
            case 14 -> 1 << 13;
            case 15 -> 1 << 14;
            case 16 -> 1 << 15;
            case 17 -> 1 << 16;
            case 18 -> 1 << 17;
            case 19 -> 1 << 18;
            case 20 -> 1 << 19;
            case 21 -> 1 << 20;
            case 22 -> 1 << 21;
            case 23 -> 1 << 22;
            case 24 -> 1 << 23;
            case 25 -> 1 << 24;
            case 26 -> 1 << 25;
            case 27 -> 1 << 26;
            case 28 -> 1 << 27;
            default -> throw new NullPointerException();
        };
    }

    /**
     * Codes 1 to 5 map to fixed names. Any other code returns the text "null" rather than a null
     * reference or an exception.
     */
    public static String migrationStatusName(int migrationStatus) {
        return switch (migrationStatus) {
            case 1 -> "ATTEMPT_MIGRATION";
            case 2 -> "NOT_GENERATED";
            case 3 -> "UNREGISTERED";
            case 4 -> "REGISTERED";
            case 5 -> "REGISTER_ERROR";
            default -> "null";
        };
    }

    /**
     * Reverses opacityName: "opaque" gives 1 and "transparent" gives 2, so
     * opacityName(parseTransparencyMode(s)) returns s for both. Matching is exact and
     * case-sensitive, so "Opaque" throws IllegalArgumentException. A null name throws before any
     * comparison.
     */
    public static int parseTransparencyMode(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("opaque")) {
            return 1;
        }
        if (!name.equals("transparent")) {
            // The message is the fixed text followed directly by the rejected name, which appears
            // after the final dot.
            throw new IllegalArgumentException("No enum constant io.flutter.embedding.android.TransparencyMode."
                    .concat(name));
        }
        return 2;
    }

    /**
     * Codes 1 and 2 are the only valid ones; any other code throws NullPointerException, just as
     * in brightnessName.
     */
    public static String opacityName(int opacity) {
        return switch (opacity) {
            case 1 -> "opaque";
            case 2 -> "transparent";
            default -> throw new NullPointerException();
        };
    }

    /**
     * Shifts the 1-based code down to a 0-based long: 1 gives 0L, 3 gives 2L and 5 gives 4L. Codes
     * outside 1 to 5 throw NullPointerException.
     */
    public static long toIndexValue(final int transparency) {
        return switch (transparency) {
            case 1 -> 0L;
            case 2 -> 1L;
            case 3 -> 2L;
            case 4 -> 3L;
            case 5 -> 4L;
            default -> throw new NullPointerException();
        };
    }

    /**
     * Valid codes run from 1 to 5. Unlike migrationStatusName and visibilityName, an unknown code
     * throws NullPointerException instead of returning "null".
     */
    public static String lifecycleStateName(int state) {
        return switch (state) {
            case 1 -> "DETACHED";
            case 2 -> "RESUMED";
            case 3 -> "INACTIVE";
            case 4 -> "HIDDEN";
            case 5 -> "PAUSED";
            default -> throw new NullPointerException();
        };
    }

    /**
     * Names the codes used by applyViewVisibility: 1 REMOVED, 2 VISIBLE, 3 GONE, 4 INVISIBLE. Any
     * other code gives the text "null", including 0, which applyViewVisibility rejects.
     */
    public static String visibilityName(int visibility) {
        return switch (visibility) {
            case 1 -> "REMOVED";
            case 2 -> "VISIBLE";
            case 3 -> "GONE";
            case 4 -> "INVISIBLE";
            default -> "null";
        };
    }

    /**
     * Only two kinds are named, and every other code yields the text "null".
     */
    public static String typeName(int kind) {
        return switch (kind) {
            case 1 -> "PRIMITIVE";
            case 2 -> "CONSTRUCTED";
            default -> "null";
        };
    }

    /**
     * Passes the container to TransportRegistrar.a and returns that result unchanged. Nothing is
     * cached, so each call delegates again.
     */
    @Override
    public Object create(ComponentContainer container) {
        return TransportRegistrar.a(container);
    }

}
