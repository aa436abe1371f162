/*
 * Runs at most one notification-permission request at a time. requestPermissions stores the
 * success callback, and onRequestPermissionsResult, fed by the activity, clears it and reports 1
 * or 0.
 */
package messaging;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Asks the activity for POST_NOTIFICATIONS; the answer comes to onRequestPermissionsResult, which
 * the activity forwards.
 */
public final class PermissionManager {
    public static final int REQUEST_CODE = 240;
    private SuccessCallback successCallback;

    public interface SuccessCallback {
        void onSuccess(int authorizationStatus);
    }

    public interface ErrorCallback {
        void onError(String errorDescription);
    }

    public void requestPermissions(Activity activity, SuccessCallback success, ErrorCallback error) {
        if (activity == null) {
            error.onError("Unable to detect current Android Activity.");
            return;
        }
        // A stored callback means an earlier request is still unanswered, so this caller gets the
        // error and the first request keeps its callback.
        if (successCallback != null) {
            error.onError("A request for permissions is already running, please wait for it to finish before doing another request.");
            return;
        }
        successCallback = success;
        activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
    }

    /** 1 when granted, 0 when denied. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || successCallback == null) {
            return false;
        }
        // Cleared before the callback runs, so a request started from inside the callback is not
        // refused as already running.
        SuccessCallback callback = successCallback;
        successCallback = null;
        // An empty grantResults counts as denied and gives 0.
        callback.onSuccess(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? 1 : 0);
        return true;
    }
}
