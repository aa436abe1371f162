/*
 * Packs a kind code with two untyped objects so one Runnable class can carry many small deferred
 * actions. Run switches on the kind, casts target and argument to the types that kind expects, and
 * performs one action, such as applying a fragment's view state, saving a preference, restarting a
 * timer, finishing a job or forwarding a value to a callback. Some cases first ask CrashGuard
 * whether their owning class is flagged as crashing, do nothing if so, and hand any throwable to
 * it. Kind 9 and the default case report their outcome through a TaskResult instead of throwing. A
 * kind paired with objects of the wrong types fails with ClassCastException at the cast.
 */
package app.fragments;

import android.Manifest;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import wrappers.ApiVoidWrapper;
import batching.Batcher;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import completion.TaskResult;
import crashguard.CrashGuard;
import crashreport.FlagStore;
import crashreport.ReportingCore;
import events.Event;
import events.EventHandler;
import messaging.MessagingPlugin;
import permissions.PermissionResultCallback;
import reporting.ReportingClient;
import results.ResultHolder;
import app.plugins.PluginSetup;
import support.ContextHolder;
import tasks.IndexingScheduler;
import tasks.SetIdentifierTask;
import transport.EventTransport;
import transport.PendingEvent;
import updates.Update;
import updates.UpdateListener;
import userdata.PreferenceStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/** Runs one of several deferred actions, picked by kind, on target and argument. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the action in run; 0 to 10 are distinct cases, and any other value, negatives
     * included, falls to the notification permission case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // Only the default case sets or reads this flag.
        boolean granted = false;
        switch (this.kind) {
            case 0:
                OperationController controller = (OperationController) this.target;
                OperationController.Operation operation = (OperationController.FragmentStateOperation) this.argument;
                // The operation may already have left the pending set by the time this runs, and
                // then the view is left untouched.
                if (controller.pendingOperations.contains(operation)) {
                    int finalState = operation.finalState;
                    View view = operation.fragment.view;
                    PluginSetup.applyViewVisibility(finalState, view, controller.container);
                    return;
                }
                return;
            case 1:
                String key = (String) this.target;
                String value = (String) this.argument;
                PreferenceStore store = PreferenceStore.instance;
                // While PreferenceStore is flagged as crashing, the write is silently dropped.
                if (!CrashGuard.isCrashing(PreferenceStore.class)) {
                    try {
                        // Initializes the store on first use so that sharedPreferences is set
                        // before it is read below.
                        if (!PreferenceStore.initialized.get()) {
                            PreferenceStore.instance.initialize();
                        }
                        SharedPreferences sharedPreferences = PreferenceStore.sharedPreferences;
                        // apply updates memory at once and writes to disk asynchronously, so no
                        // result comes back.
                        sharedPreferences.edit().putString(key, value).apply();
                        return;
                    } catch (Throwable t) {
                        CrashGuard.handleThrowable(PreferenceStore.class, t);
                        return;
                    }
                }
                return;
            case 2:
                IndexingScheduler scheduler = (IndexingScheduler) this.target;
                TimerTask timerTask = (TimerTask) this.argument;
                if (!CrashGuard.isCrashing(IndexingScheduler.class)) {
                    try {
                        try {
                            Timer timer = scheduler.timer;
                            if (timer != null) {
                                // Cancelling the old timer first leaves only one timer driving the
                                // task.
                                timer.cancel();
                            }
                            scheduler.lastIndexed = null;
                            Timer newTimer = new Timer();
                            // Runs at once and then every 1000 ms; a TimerTask that was already
                            // scheduled or cancelled makes this throw IllegalStateException, which
                            // the catch below logs.
                            newTimer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                            scheduler.timer = newTimer;
                            return;
                        } catch (Exception e) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e);
                            return;
                        }
                    } catch (Throwable t) {
                        CrashGuard.handleThrowable(IndexingScheduler.class, t);
                        return;
                    }
                }
                return;
            case 3:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells the job scheduler the work is done and needs no reschedule.
                jobService.jobFinished(jobParameters, false);
                return;
            case 4:
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            case 5:
                ((FlagStore) this.target).put((String) this.argument, Boolean.FALSE);
                return;
            case 6:
                EventTransport transport = (EventTransport) this.target;
                PendingEvent pendingEvent = (PendingEvent) this.argument;
                transport.dispatch(pendingEvent.metric, pendingEvent.state);
                return;
            case 7:
                ((UpdateListener) this.target).onUpdate((Update) this.argument);
                return;
            case 8:
                ResultHolder holder = (ResultHolder) this.target;
                List list = (List) this.argument;
                holder.callback.onResult(list);
                return;
            case 9:
                Map arguments = (Map) this.target;
                TaskResult taskResult = (TaskResult) this.argument;
                try {
                    Object identifier = arguments.get("identifier");
                    // A missing or null "identifier" throws NullPointerException here, which the
                    // catch turns into a failed TaskResult.
                    Objects.requireNonNull(identifier);
                    ReportingCore core = ReportingClient.getInstance().core;
                    core.backgroundWorker.executor.submit(new SetIdentifierTask(core, (String) identifier));
                    // Succeeds as soon as the task is queued, not when it has run.
                    taskResult.setResult(null);
                    return;
                } catch (Exception e) {
                    taskResult.setException(e);
                    return;
                }
            case 10:
                ((Batcher.Callback) this.target).onBatch((ArrayList) this.argument);
                return;
            default:
                MessagingPlugin plugin = (MessagingPlugin) this.target;
                TaskResult permissionResult = (TaskResult) this.argument;
                HashMap hashMap = new HashMap();
                try {
                    if (ContextHolder.applicationContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                    }
                    // When the permission is already held, the result completes at once with
                    // authorizationStatus 1; otherwise the prompt's callbacks complete
                    // permissionResult later, sharing hashMap to carry the answer.
                    if (!granted) {
                        plugin.permissionManager.requestPermissions(plugin.activity, new PermissionResultCallback(hashMap, permissionResult), new ApiVoidWrapper(5, permissionResult));
                        return;
                    } else {
                        hashMap.put("authorizationStatus", 1);
                        permissionResult.setResult(hashMap);
                        return;
                    }
                } catch (Exception e) {
                    permissionResult.setException(e);
                    return;
                }
        }
    }

    /**
     * Parameters arrive as target, kind, argument, an order that differs from the field order.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
