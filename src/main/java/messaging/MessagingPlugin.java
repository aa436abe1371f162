package messaging;

import android.app.Activity;

/** The messaging plugin's activity and its permission manager. */
public final class MessagingPlugin {
    public final PermissionManager permissionManager = new PermissionManager();
    public Activity activity;
}
