/*
 * Checks RequestBridge under Robolectric through its different constructors. The tests cover
 * Reed-Solomon parity against zxing's encoder, Gson conversion of response bodies, location
 * listener registration with and without a feature, builder copying, and a background run that
 * opens a latch.
 */
package app.adapter

import a6.u0_2
import a6.x_2
import app.analytics.EventParamsBuilder
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.charset.Charset
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class RequestBridgeTest {

    @Test
    fun parityMatchesZxingsEncoderIncludingShortRemainders() {
        // Each field from mb.a_2 is paired with the zxing field it must match, and both get the
        // same seeded random messages.
        for ((field, reference) in listOf(mb.a_2(0x011D, 256, 0) to GenericGF.QR_CODE_FIELD_256, mb.a_2(0x012D, 256, 1) to GenericGF.DATA_MATRIX_FIELD_256)) {
            val bridge = RequestBridge(field)
            val random = Random(7)
            var shortRemainder = false
            repeat(600) {
                val ec = 1 + random.nextInt(12)
                // Data length is 4 to 23, plus 1 to 12 parity slots. For example, 10 data values
                // with ec 3 make 13 entries.
                val message = IntArray(4 + random.nextInt(20) + ec) { random.nextInt(256) }
                val expected = message.clone()
                ReedSolomonEncoder(reference).encode(expected, ec)
                bridge.computeParity(message, ec)
                assertArrayEquals(expected, message)
                // A zero first parity value means the remainder came out shorter than ec and was
                // padded at the front. Each field must hit this case at least once.
                shortRemainder = shortRemainder || expected[expected.size - ec] == 0
            }
            assertTrue(shortRemainder)
        }
        val bridge = RequestBridge(mb.a_2(0x011D, 256, 0))
        // Zero parity slots get one message. ec equal to the array length, which leaves no data,
        // gets another.
        assertEquals("No error correction bytes", assertThrows(IllegalArgumentException::class.java) { bridge.computeParity(IntArray(4), 0) }.message)
        assertEquals("No data bytes provided", assertThrows(IllegalArgumentException::class.java) { bridge.computeParity(IntArray(4), 4) }.message)
    }

    private var closed = false

    /**
     * Encodes text in charset and exposes it as a response body with an optional content type;
     * closing it sets closed.
     */
    private fun body(text: String, contentType: String?, charset: Charset = Charsets.UTF_8) =
        object : ForwardingSource(Buffer().writeString(text, charset)) {
            override fun close() { closed = true; super.close() }
        }.buffer().asResponseBody(contentType?.toMediaType())

    private val mapBridge = GsonBuilder().setLenient().create().let { RequestBridge(it, it.getAdapter(object : TypeToken<Map<String, String>>() {})) }

    @Test
    fun bodiesAreReadInTheirCharsetAndClosed() {
        // UTF-8 bytes with no content type and Latin-1 bytes with a declared ISO-8859-1 charset
        // both give café, so the declared charset must be used.
        assertEquals(mapOf("name" to "café"), mapBridge.convert(body("""{"name":"café"}""", null)))
        assertEquals(mapOf("name" to "café"), mapBridge.convert(body("""{"name":"café"}""", "application/json; charset=ISO-8859-1", Charsets.ISO_8859_1)))
        assertTrue(closed)
    }

    @Test
    fun trailingContentIsRejectedAndTheBodyStillClosed() {
        // A second JSON object after the first fails even with lenient Gson, and the body is still
        // closed on that failure.
        val error = assertThrows(JsonIOException::class.java) { mapBridge.convert(body("""{"a":"b"} {"c":"d"}""", "application/json")) }
        assertEquals("JSON document was not fully consumed.", error.message)
        assertTrue(closed)
    }

    private val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build()

    /**
     * Calls the bridge's c with client and a new completion source, then returns that source.
     */
    private fun register(client: a6.v, holder: h5.j): TaskCompletionSource<Any?> {
        val completion = TaskCompletionSource<Any?>()
        RequestBridge(a6.e_2(holder), request).c(client, completion)
        return completion
    }

    @Test
    fun withTheFeatureANewListenerReplacesTheOldOne() {
        val service = u0_2()
        val client = a6.v(setOf(g6.r_2.b), service)
        val first = register(client, h5.j("l1", "key"))
        val second = register(client, h5.j("l2", "key"))
        val (a, b) = service.registrations.map { it[0] as x_2 }
        // The first registration replaced nothing, the second replaced the first's listener, and
        // only the second stays in client.C.
        assertNull(a.old)
        assertSame(a.listener, b.old)
        assertSame(b.listener, client.C.values.single())
        assertSame(request, service.registrations[1][1])
        assertTrue(first.task.isComplete && second.task.isComplete)
    }

    @Test
    fun withoutTheFeatureTheStoredListenerIsReusedWithTheNewHolder() {
        val service = u0_2()
        val client = a6.v(emptySet(), service)
        val oldHolder = h5.j("l1", "key")
        register(client, oldHolder)
        val listener = client.C.values.single()
        val newHolder = h5.j("l2", "key")
        val completion = register(client, newHolder)
        // The same stored listener is kept and now refers to the new holder, while the old
        // holder's b and c read null.
        assertSame(listener, client.C.values.single())
        assertSame(newHolder, (listener.f as a6.e_2).p)
        assertNull(oldHolder.b)
        assertNull(oldHolder.c)
        val registrations = service.registrations.map { it[0] as a6.b0_2 }
        assertEquals(listOf(listener, listener), registrations.map { it.listener })
        assertSame(request, registrations[1].request.request)
        assertTrue(completion.task.isComplete)
    }

    @Test
    fun theBuilderIsCopiedWithTheValueSet() {
        val owner = EventParamsBuilder().apply { i("old", 1) }
        val value = c6.q_2("v")
        // The copy holds "old" and "name" and marks "name" true in d, while the owner is left
        // without "name".
        val copy = RequestBridge(owner, "name").a(value)
        assertEquals(mapOf("old" to 1, "name" to value), copy.values)
        assertEquals(mapOf("name" to true), copy.d)
        assertEquals(mapOf("old" to 1), owner.values)
        assertFalse(owner.d.containsKey("name"))
    }

    @Test
    fun theBackgroundRequestRunsOnceAndOpensTheLatch() {
        var runs = 0
        // The lambda counts runs. The delegate latch must open within 5 seconds, and by then
        // exactly one run has happened.
        val bridge = RequestBridge(g3.q_2 { runs++ })
        assertTrue((bridge.delegate as CountDownLatch).await(5, TimeUnit.SECONDS))
        assertEquals(1, runs)
    }
}
