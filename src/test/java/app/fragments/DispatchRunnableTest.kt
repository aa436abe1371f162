/*
 * Drives DispatchRunnable through its integer kinds by calling run() directly on the test thread,
 * each time pairing a kind with the target and argument that branch expects, then checking the
 * effect on that target. The kinds reach unrelated parts of the program: a fragment operation
 * controller, a preference store guarded by CrashGuard, an indexing timer, a job service, event
 * and update callbacks, the crash-report identifier and the notification-permission plugin.
 * Several tests depend on process-wide state set beforehand, such as
 * ContextHolder.applicationContext and EventTransport.logger, so the order of setup lines inside a
 * test matters. The last three tests check Updater, LogWriter and PackageNames on their own.
 */
package app.fragments

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import app.naming.PackageNames
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import completion.TaskResult
import crashguard.CrashGuard
import crashreport.FlagStore
import events.Event
import messaging.MessagingPlugin
import messaging.PermissionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import reporting.ReportingClient
import support.ContextHolder
import tasks.IndexingScheduler
import transport.EventTransport
import transport.PendingEvent
import updates.Update
import userdata.PreferenceStore
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh DispatchRunnable for each call and runs it synchronously, so every effect
     * asserted afterwards has already happened, apart from work the branch hands to a timer or
     * executor.
     */
    private fun run(target: Any?, kind: Int, argument: Any?) = DispatchRunnable(target, kind, argument).run()

    @Test
    fun kind0AppliesThePendingOperationsFinalStateOnly() {
        val controller = OperationController(FrameLayout(context))
        val view = View(context)
        val operation = OperationController.FragmentStateOperation(3, OperationController.Fragment(view))
        // The operation is not yet in the controller's pending list, so this run leaves the view
        // at its default VISIBLE. Once the operation is added, state 3 is applied, and that gives
        // GONE.
        run(controller, 0, operation)
        assertEquals(View.VISIBLE, view.visibility)
        controller.pendingOperations.add(operation)
        run(controller, 0, operation)
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun kind1WritesUserDataUntilTheStoreCrashes() {
        // The preference store takes its context from ContextHolder, so the holder must be set
        // before the first write.
        ContextHolder.applicationContext = context
        run("k", 1, "v1")
        val prefs = context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE)
        assertEquals("v1", prefs.getString("k", null))
        // Clearing the initialized flag and the context makes the next write fail inside the
        // store, and CrashGuard records that failure against PreferenceStore.
        PreferenceStore.initialized.set(false)
        ContextHolder.applicationContext = null
        run("k", 1, "v2")
        assertTrue(CrashGuard.isCrashing(PreferenceStore::class.java))
        ContextHolder.applicationContext = context
        // Once the store is marked as crashing, later writes are dropped even with the context
        // restored, so the stored value stays v1 rather than becoming v3.
        run("k", 1, "v3")
        assertEquals("v1", prefs.getString("k", null))
    }

    @Test
    fun kind2ReplacesTheIndexingTimer() {
        val scheduler = IndexingScheduler()
        val old = Timer().also { scheduler.timer = it }
        scheduler.lastIndexed = "x"
        // A count of two shows the task is scheduled to repeat rather than run once.
        val ran = CountDownLatch(2)
        run(scheduler, 2, object : TimerTask() {
            override fun run() = ran.countDown()
        })
        assertTrue(ran.await(5, TimeUnit.SECONDS))
        assertNull(scheduler.lastIndexed)
        assertTrue(scheduler.timer !== old)
        // java.util.Timer rejects scheduling on a cancelled timer with IllegalStateException, so
        // this shows the old timer was cancelled and not just replaced.
        assertThrows(IllegalStateException::class.java) { old.schedule(object : TimerTask() { override fun run() {} }, 0L) }
        // Cancels the replacement timer so its repeating task and thread do not outlive the test.
        scheduler.timer.cancel()
    }

    @Test
    fun kind3FinishesTheJobWithoutReschedule() {
        val service = Robolectric.setupService(JobInfoSchedulerService::class.java)
        run(service, 3, null)
        assertTrue(shadowOf(service).isJobFinished)
        assertFalse(shadowOf(service).isRescheduleNeeded)
    }

    @Test
    fun kinds4To8And10HandTheArgumentToTheirTarget() {
        val got = mutableListOf<Any?>()
        val event = Event("open", 1)
        // Kind 4 takes a map entry and delivers the event to the handler stored as the entry's
        // key.
        run(java.util.AbstractMap.SimpleEntry(events.EventHandler { got.add(it) }, "v"), 4, event)
        val flags = FlagStore().apply { put("f", true) }
        run(flags, 5, "f")
        // The logger is static on EventTransport, so it is replaced before kind 6 runs; kind 6
        // reports the pending event as name:number, here start:2.
        EventTransport.logger = object : logging.PerfLogger() {
            override fun log(metric: String, state: Int) { got.add("$metric:$state") }
        }
        run(EventTransport(), 6, PendingEvent("start", 2))
        val update = Update(3)
        run(updates.UpdateListener { got.add(it) }, 7, update)
        run(results.ResultHolder { got.add(it) }, 8, listOf("r"))
        run(batching.Batcher.Callback { got.add(it) }, 10, arrayListOf("b"))
        // Entries appear in the order the runs happen, and kind 5 adds nothing to the list; its
        // effect is flag f ending false.
        assertEquals(listOf(event, "start:2", update, listOf("r"), listOf("b")), got)
        assertEquals(false, flags.get("f"))
    }

    @Test
    fun kind9SetsTheCrashReportIdentifierOrFails() {
        val result = TaskResult<Any?>()
        run(mapOf("identifier" to "user-7"), 9, result)
        assertTrue(result.task.isSuccessful)
        val core = ReportingClient.getInstance().core
        // Waits for an empty task on the core's background executor, so the identifier change
        // queued earlier has been handled before it is read.
        core.backgroundWorker.executor.submit {}.get()
        assertEquals("user-7", core.identifier)
        val missing = TaskResult<Any?>()
        // Without an identifier entry the branch fails the result with NullPointerException
        // instead of throwing to the caller.
        run(emptyMap<String, Any>(), 9, missing)
        assertTrue(missing.task.exception is NullPointerException)
    }

    @Test
    fun notificationPermissionIsAnsweredGrantedAskedOrFailed() {
        ContextHolder.applicationContext = context
        val plugin = MessagingPlugin()
        val noActivity = TaskResult<Any?>()
        // With no activity attached, kind 11 fails the result at once and does not ask for the
        // permission.
        run(plugin, 11, noActivity)
        assertEquals("Unable to detect current Android Activity.", noActivity.task.exception!!.message)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        plugin.activity = activity
        val asked = TaskResult<Any?>()
        run(plugin, 11, asked)
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // The answer comes back through the plugin's permission manager under its request code; a
        // denial completes the pending result with status 0.
        plugin.permissionManager.onRequestPermissionsResult(PermissionManager.REQUEST_CODE, arrayOf(), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(mapOf("authorizationStatus" to 0), asked.task.result)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val granted = TaskResult<Any?>()
        // Kind -1, with the permission already granted, answers status 1 without making a new
        // request.
        run(plugin, -1, granted)
        assertEquals(mapOf("authorizationStatus" to 1), granted.task.result)
    }

    @Test
    fun updaterRunsTheHostsPendingWork() {
        val host = Robolectric.buildActivity(HostActivity::class.java).get().hostCallbacks
        val ran = mutableListOf<String>()
        host.fragmentManager.enqueue { ran.add("commit") }
        Updater(host).refresh()
        assertEquals(listOf("commit"), ran)
    }

    @Test
    fun logWriterLogsEachCompletedLine() {
        ShadowLog.clear()
        // The eight characters cover all of one, two newlines and two: the empty line between the
        // newlines is not logged, and two, which has no newline, is logged on flush.
        LogWriter().apply { write("one\n\ntwo".toCharArray(), 0, 8); flush() }
        assertEquals(listOf("one", "two"), ShadowLog.getLogsForTag("FragmentManager").map { it.msg })
    }

    @Test
    fun packageNamesAbbreviateAsTheirExamplesShow() {
        assertEquals("app.naming", PackageNames.PACKAGE_NAME)
        // The limit decides the form: -8 keeps only the last segment, 8 keeps only the first, and
        // 20 covers the whole name, which comes back unchanged.
        assertEquals("*.app", PackageNames.abbreviatePackage("com.example.app", 0, -8))
        assertEquals("com.*", PackageNames.abbreviatePackage("com.example.app", 0, 8))
        assertEquals("com.example.app", PackageNames.abbreviatePackage("com.example.app", 0, 20))
        assertNull(PackageNames.abbreviatePackage(null, 1, 3))
        // A positive count keeps that many leading segments and a negative one drops leading
        // segments; -2 on a two-segment name still leaves the last segment.
        assertEquals("com.example", PackageNames.trimPackageName("com.example.app", 2))
        assertEquals("example.app", PackageNames.trimPackageName("com.example.app", -1))
        assertEquals("app", PackageNames.trimPackageName("com.app", -2))
        // A count of 0 returns the very same string instance.
        assertSame("a.b", PackageNames.trimPackageName("a.b", 0))
    }
}
