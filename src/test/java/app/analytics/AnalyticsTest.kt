/*
 * Exercises the analytics code under Robolectric, using the measurement's worker executor and the
 * main looper. onWorker runs a block on the worker and rethrows the block's own exception.
 * uploadRun builds, fills and runs one upload under a given flag set.
 */
package app.analytics

import analyticsservice.RecordingAnalyticsService
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tasks.CallbackEntry
import tasks.MutableTask
import tasks.TaskFunction
import tasks.WrappedException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val measurement = Measurement(RuntimeEnvironment.getApplication())

    /**
     * Blocks until the work finishes and unwraps the ExecutionException, so assertThrows sees the
     * block's real exception type.
     */
    private fun onWorker(work: () -> Unit) = try {
        measurement.worker.submit(Callable { work() }).get()
    } catch (e: ExecutionException) {
        throw e.cause!!
    }

    /**
     * Initializes a manager with config, stores every batch, and runs DispatchTask number 0 for
     * app1 on the worker.
     */
    private fun uploadRun(config: Flags.Config, vararg batches: DataManager.Batch): DataManager {
        val manager = DataManager(measurement, config).apply { doInitialize() }
        batches.forEach { manager.store(it) }
        onWorker { DispatchTask(ServiceBinder(manager), 0, AppInfo("app1")).run() }
        return manager
    }

    @Test
    fun batchedUploadProcessesStoredBatchesWithinItsLimit() {
        val now = System.currentTimeMillis()
        // Seven app1 batches aged 1 to 7 seconds, each holding its index as data, plus one fresh
        // app2 batch.
        val batches = (1..7).map { DataManager.Batch("app1", now - it * 1000L, byteArrayOf(it.toByte())) } +
            DataManager.Batch("app2", now, byteArrayOf(9))
        assertEquals(0, uploadRun(Flags.Config(), *batches.toTypedArray()).uploaded.size)
        val byCount = uploadRun(Flags.Config().apply { set(Flags.BATCHED_UPLOAD, true) }, *batches.toTypedArray())
        // With only BATCHED_UPLOAD set, five app1 batches go oldest first, 7 down to 3, and one
        // finished run is counted; without the flag, nothing is uploaded.
        assertEquals(listOf(7, 6, 5, 4, 3), byCount.uploaded.map { it.data[0].toInt() })
        assertEquals(1, byCount.finishedRuns)
        val old = DataManager.Batch("app2", now - 7_200_000L, byteArrayOf(8))
        val byTime = uploadRun(Flags.Config().apply {
            set(Flags.BATCHED_UPLOAD, true); set(Flags.TIME_LIMITED_UPLOAD, true); set(Flags.FINISH_AFTER_BATCHES, false)
        }, *(batches + old).toTypedArray())
        // With the time limit on and FINISH_AFTER_BATCHES off, eight of the nine batches go. The
        // app2 batch aged 7,200,000 ms, two hours, stays, and no finished run is counted.
        assertEquals(8, byTime.uploaded.size)
        assertTrue(old !in byTime.uploaded)
        assertEquals(0, byTime.finishedRuns)
    }

    @Test
    fun batchedUploadFailsOffTheWorkerThreadOrBeforeInit() {
        val manager = DataManager(measurement, Flags.Config())
        // Run on the test thread it throws IllegalStateException. On the worker, the uninitialized
        // manager gives "Not initialized".
        assertThrows(IllegalStateException::class.java) { DispatchTask(ServiceBinder(manager), 0, AppInfo("a")).run() }
        val error = assertThrows(IllegalStateException::class.java) {
            onWorker { DispatchTask(ServiceBinder(manager), 0, AppInfo("a")).run() }
        }
        assertEquals("Not initialized", error.message)
    }

    @Test
    fun sessionIdIsSentOnlyWithConsentAndALiveSession() {
        val prefs = Prefs().apply { sessionId.set(42L); sessionStart = System.currentTimeMillis() }
        val api = AnalyticsApi(measurement, SessionManager(prefs, measurement), IdStore())
        val callback = RecordingAnalyticsService()
        // The four calls are: consent off, consent on, session start reset to 0, and session id 0.
        // Only the second yields 42 under "r", and only the first logs.
        DispatchTask(api, 1, callback).run()
        prefs.consent.analyticsStorage = true
        DispatchTask(api, 1, callback).run()
        prefs.sessionStart = 0L
        DispatchTask(api, 1, callback).run()
        prefs.sessionStart = System.currentTimeMillis()
        prefs.sessionId.set(0L)
        DispatchTask(api, 1, callback).run()
        assertEquals(listOf(null, 42L, null, null), callback.results.map { it?.getLong("r") })
        assertEquals(listOf("Analytics storage consent denied; will not get session id"), measurement.log.verbose.messages)
    }

    @Test
    fun currentScreenGoesToTheBoundServiceOnly() {
        val client = ServiceClient(measurement)
        // With no service bound, the send fails and logs an error.
        DispatchTask(client, 2, ScreenEvent("home", "app", 5L)).run()
        assertEquals(listOf("Failed to send current screen to service"), measurement.log.error.messages)
        client.service = RecordingAnalyticsService()
        DispatchTask(client, 2, ScreenEvent("home", "app", 5L)).run()
        // A null event is recorded as 0 with two nulls.
        DispatchTask(client, 2, null).run()
        val pkg = RuntimeEnvironment.getApplication().packageName
        // Each recorded screen is the number, the two strings and the package name, joined by
        // spaces.
        assertEquals(listOf("5 home app $pkg", "0 null null $pkg"), (client.service as RecordingAnalyticsService).screens)
        assertTrue(client.lastCallTime > 0)
        // A RemoteException from the service is logged with its text rather than thrown.
        client.service = RemoteService { _, _, _, _ -> throw RemoteException("gone") }
        DispatchTask(client, 2, null).run()
        assertEquals("Failed to send current screen to the service, android.os.RemoteException: gone", measurement.log.error.messages.last())
    }

    @Test
    fun continuationsCompleteTheirTargetTask() {
        val source = MutableTask<Int>().apply { setResult(4) }
        // Runs DispatchTask number 3 with the function and a new target task, then returns the
        // target.
        fun continueWith(function: TaskFunction<Int, Any?>, from: tasks.Task<Int> = source) =
            MutableTask<Any?>().also { DispatchTask(CallbackEntry(function, it), 3, from).run() }
        assertEquals(8, continueWith({ it.result * 2 }).result)
        // From a canceled source the function, which would throw, is not run, and the target ends
        // canceled.
        val canceled = continueWith({ error("not called") }, MutableTask<Int>().apply { setCanceled() })
        assertTrue(canceled.isCanceled)
        val cause = IllegalArgumentException("bad")
        // A WrappedException around an Exception yields that cause. One around an Error is kept as
        // it is, and a plain exception passes unchanged.
        assertSame(cause, continueWith({ throw WrappedException(cause) }).exception)
        val wrapped = WrappedException(Error("fatal"))
        assertSame(wrapped, continueWith({ throw wrapped }).exception)
        val plain = IllegalStateException("plain")
        assertSame(plain, continueWith({ throw plain }).exception)
        assertThrows(IllegalStateException::class.java) { source.setResult(5) }
        val received = mutableListOf<Any?>()
        // Number 4 hands the source's result, 4, to a ResultCallback target, and a null target
        // adds nothing.
        DispatchTask(CallbackEntry(Any(), tasks.ResultCallback<Any?> { received.add(it) }), 4, source).run()
        DispatchTask(CallbackEntry(Any(), null), 4, source).run()
        assertEquals(listOf(4), received)
    }

    @Test
    fun valueTaskSwapsTheIdOrRunsTheCallable() {
        val store = IdStore().apply { data["k"] = 1 }
        val api = AnalyticsApi(measurement, SessionManager(Prefs(), measurement), store)
        // Repeating the same id leaves the data alone, while a new id becomes currentId and clears
        // the data.
        ValueTask(api, 0, "first").run()
        ValueTask(api, 0, "first").run()
        assertEquals(mapOf("k" to 1), store.data)
        ValueTask(api, 0, "second").run()
        assertEquals("second", store.currentId)
        assertTrue(store.data.isEmpty())
        // Number 1 runs the Callable and sets its value as the task result.
        val task = MutableTask<Any?>().also { ValueTask(it, 1, Callable { "done" }).run() }
        assertEquals("done", task.result)
        val failed = MutableTask<Any?>().also { ValueTask(it, 1, Callable { throw java.io.IOException("io") }).run() }
        assertEquals("io", failed.exception!!.message)
        // An IOException's message survives, while an Error comes back as a RuntimeException
        // caused by it.
        val fatal = MutableTask<Any?>().also { ValueTask(it, 1, Callable { throw Error("fatal") }).run() }
        assertTrue(fatal.exception is RuntimeException && fatal.exception!!.cause is Error)
    }

    @Test
    fun delayedTaskRunsOnceWhenItsDelayPassesUnlessCancelled() {
        var runs = 0
        val task = object : DelayedTask(measurement) {
            override fun runTask() { runs++ }
        }
        // After 600 ms only the 500 ms schedule can have fired, and the task has run once.
        task.schedule(1000)
        task.schedule(500)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertEquals(1, runs)
        task.schedule(100)
        // Cancelling before the 100 ms pass stops the run and leaves lastPostTime at 0.
        task.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertEquals(1, runs)
        assertEquals(0L, task.lastPostTime)
    }

    @Test
    fun mainHandlerIsCreatedOnceOnTheWorkerThread() {
        val holder = HandlerHolder(measurement)
        assertThrows(IllegalStateException::class.java) { holder.createMainHandler() }
        onWorker { holder.createMainHandler() }
        val first = holder.handler
        onWorker { holder.createMainHandler() }
        assertSame(first, holder.handler)
        assertSame(Looper.getMainLooper(), first.looper)
    }

    @Test
    fun userAttributesSurviveTheParcelWithEachValueKind() {
        for (value in listOf(7L, 2.5, "gold", null)) {
            val attribute = UserAttribute(AttributeRecord("tier", "app", 99L, value))
            val parcel = Parcel.obtain()
            attribute.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val back = UserAttribute.CREATOR.createFromParcel(parcel)
            // Read back, the attribute has version 2 and the record's name, timestamp, origin and
            // value.
            assertEquals(listOf(2, "tier", 99L, "app", value), listOf(back.version, back.name, back.timestamp, back.origin, back.value))
            parcel.recycle()
        }
        // At version 1 the long wins, and without a long the float, read as 1.5, beats the string
        // and the double. At version 2, with no long or double, the string is the value.
        val withAll = UserAttribute(1, "n", 1L, 3L, 1.5f, "s", "o", 9.0)
        assertEquals(3L, withAll.value)
        assertEquals(1.5, UserAttribute(1, "n", 1L, null, 1.5f, "s", "o", 9.0).value)
        assertEquals("s", UserAttribute(2, "n", 1L, null, 1.5f, "s", "o", null).value)
        // An Int value and an empty name are both rejected.
        assertThrows(IllegalArgumentException::class.java) { UserAttribute("n", "o", 1L, 3) }
        assertThrows(IllegalArgumentException::class.java) { UserAttribute("", "o", 1L, 3L) }
    }
}
