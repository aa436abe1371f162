package permissions;

import completion.TaskResult;
import messaging.PermissionManager;

import java.util.Map;

/** Puts the permission answer under authorizationStatus and completes the task with the map. */
public final class PermissionResultCallback implements PermissionManager.SuccessCallback {
    private final Map<String, Object> map;
    private final TaskResult<Object> result;

    @SuppressWarnings("unchecked")
    public PermissionResultCallback(Map map, TaskResult result) {
        this.map = map;
        this.result = result;
    }

    @Override
    public void onSuccess(int authorizationStatus) {
        map.put("authorizationStatus", authorizationStatus);
        result.setResult(map);
    }
}
