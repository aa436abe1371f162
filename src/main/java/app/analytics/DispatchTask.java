/*
 * The constructor stores an owner, an argument and a type, and run casts both owner and argument
 * to the classes that type expects. Type 0 runs upload batches on a data manager. Type 1 answers a
 * remote callback with the session id. Type 2 sends the current screen to a remote service. Type 3
 * completes a continuation task. Any other type hands a finished task's result to a listener.
 */
package app.analytics;

import android.os.RemoteException;

/**
 * Runs one of several queued operations; {@code type} picks the operation.
 */
public final class DispatchTask implements Runnable {
    public final int type;
    public final Object arg;
    public final Object owner;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ((ServiceBinder) this.owner).manager.prepare();
                DataManager manager = ((ServiceBinder) this.owner).manager;
                AppInfo appInfo = (AppInfo) this.arg;
                // The task must be on the worker thread, the manager must be ready and appId must
                // be non-empty, or these checks fail before any batch runs.
                manager.getWorker().checkOnWorkerThread();
                manager.checkReady();
                common.Checks.notNull(appInfo);
                common.Checks.notEmpty(appInfo.appId);
                if (manager.getConfig().isEnabled(null, Flags.BATCHED_UPLOAD)) {
                    boolean timeLimited = manager.getConfig().isEnabled(null, Flags.TIME_LIMITED_UPLOAD);
                    int i = 0;
                    // Batches are limited either by a time window or by a fixed count.
                    if (timeLimited) {
                        long now = manager.getClock().currentTimeMillis();
                        int maxBatches = manager.getConfig().getInt(null, Flags.MAX_BATCHES);
                        long since = now - Flags.UPLOAD_WINDOW.get(null).longValue();
                        // The loop stops at maxBatches or at the first processBatch call that
                        // returns false. For example, with maxBatches 3 and every call true, three
                        // batches run. This path passes no app id and uses now minus the upload
                        // window as the cutoff.
                        for (; i < maxBatches && manager.processBatch(null, since); i++) {}
                    } else {
                        long limit = Flags.BATCH_LIMIT.get(null).intValue();
                        // The count-limited path passes the app id and a zero cutoff instead.
                        for (; i < limit && manager.processBatch(appInfo.appId, 0L); i++) {}
                    }
                    // Runs only when batched upload is enabled, after either loop has ended.
                    if (manager.getConfig().isEnabled(null, Flags.FINISH_AFTER_BATCHES)) {
                        manager.finishBatches();
                    }
                }
                return;
            }

            case 1: {
                SessionManager sessionManager = ((AnalyticsApi) this.owner).getSessionManager();
                Long sessionId;
                if (!sessionManager.getPrefs().getConsent().isAnalyticsStorageGranted()) {
                    sessionManager.getLog().verbose.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    Prefs prefs = sessionManager.getPrefs();
                    // An expired session counts as no session, and so does a stored id of 0.
                    if (!prefs.isSessionExpired(sessionManager.getClock().currentTimeMillis()) && sessionManager.getPrefs().sessionId.get() != 0L) {
                        sessionId = sessionManager.getPrefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                // With no id, the callback is still answered with null, and a RemoteException from
                // that reply is only logged.
                if (sessionId != null) {
                    ((Measurement) ((AnalyticsApi) this.owner).host).getUtils().sendLong((internal.RemoteCallback) this.arg, sessionId);
                } else {
                    try {
                        ((internal.RemoteCallback) this.arg).onResult(null);
                    } catch (RemoteException e) {
                        ((Measurement) ((AnalyticsApi) this.owner).host).getLog().error.log("getSessionId failed with exception", e);
                    }
                }
                return;
            }

            case 2: {
                ServiceClient client = (ServiceClient) this.owner;
                RemoteService service = client.service;
                if (service == null) {
                    client.getLog().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenEvent event = (ScreenEvent) this.arg;
                        String packageName;
                        String name;
                        String origin;
                        long timestamp;
                        // A null event sends a zero timestamp and a null name and origin; the
                        // package name is sent either way.
                        if (event == null) {
                            packageName = client.getContext().getPackageName();
                            name = null;
                            origin = null;
                            timestamp = 0L;
                        } else {
                            timestamp = event.timestamp;
                            name = event.name;
                            origin = event.origin;
                            packageName = client.getContext().getPackageName();
                        }
                        // recordCall runs only after the remote call returns without throwing.
                        service.setCurrentScreen(timestamp, name, origin, packageName);
                        ((ServiceClient) this.owner).recordCall();
                    } catch (RemoteException e) {
                        ((ServiceClient) this.owner).getLog().error.log("Failed to send current screen to the service", e);
                    }
                }
                return;
            }

            case 3:
                    // If the source task was canceled, the target is canceled as well and the
                    // function is never applied.
                    if (((tasks.Task) this.arg).isCanceled()) {
                        ((tasks.MutableTask) ((tasks.CallbackEntry) this.owner).target).setCanceled();
                        return;
                    }
                    Object result;
                    try {
                        result = ((tasks.TaskFunction) ((tasks.CallbackEntry) this.owner).handler).apply((tasks.Task) this.arg);
                    } catch (tasks.WrappedException wrapped) {
                        // A WrappedException is unwrapped when its cause is an Exception, so the
                        // target gets the original failure; otherwise the wrapper itself is
                        // stored.
                        if (wrapped.getCause() instanceof Exception)
                            ((tasks.MutableTask) ((tasks.CallbackEntry) this.owner).target).setException((Exception) wrapped.getCause());
                        else
                            ((tasks.MutableTask) ((tasks.CallbackEntry) this.owner).target).setException(wrapped);
                        return;
                    } catch (Exception exception) {
                        ((tasks.MutableTask) ((tasks.CallbackEntry) this.owner).target).setException(exception);
                        return;
                    }
                    ((tasks.MutableTask) ((tasks.CallbackEntry) this.owner).target).setResult(result);
                    return;
            default:
                // Holds the handler object's lock while reading the target. A null target is
                // skipped, so no result is delivered.
                synchronized (((tasks.CallbackEntry) this.owner).handler) {
                    Object listener = ((tasks.CallbackEntry) this.owner).target;
                    if (listener != null)
                        ((tasks.ResultCallback) listener).onResult(((tasks.Task) this.arg).getResult());
                    return;
                }
        }
    }

    public DispatchTask(Object owner, int type, Object arg) {
        this.type = type;
        this.arg = arg;
        this.owner = owner;
    }
}
