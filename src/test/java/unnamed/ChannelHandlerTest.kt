/*
 * Drives ChannelHandler, whose integer kind picks what it does with its target, through Flutter
 * message channels and through direct calls. ask puts a BasicMessageChannel on both ends of a
 * LocalMessenger, so the StandardMessageCodec encodes the message and decodes the reply. direct
 * calls onMessage with no codec in between. A good reply is a one-element list holding the value.
 * On failure the tests read the reply's second element, which holds the exception's simple class
 * name or, for sendPayment, the message.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebStorage
import android.webkit.WebView
import com.cybefen.sdk.SdkTestSupport
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.google.android.gms.tasks.Tasks
import de.InstanceRegistry
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.LocalMessenger
import io.flutter.plugin.common.StandardMessageCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ChannelHandlerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)

    /** Registers the handler on a channel and sends the message through the messenger. */
    private fun ask(kind: Int, target: Any?, message: Any?): Any? {
        val messenger = LocalMessenger()
        // Two channel objects with the same name on one messenger: the first registers the
        // handler, the second sends to it.
        BasicMessageChannel(messenger, "channel", StandardMessageCodec.INSTANCE).setMessageHandler(ChannelHandler(kind, target))
        // Starts as "none", so a handler that never replies shows as that string rather than as
        // null, which is a valid reply.
        var answer: Any? = "none"
        BasicMessageChannel(messenger, "channel", StandardMessageCodec.INSTANCE).send(message) { answer = it }
        return answer
    }

    private fun direct(kind: Int, target: Any?, message: Any?): Any? {
        var answer: Any? = "none"
        ChannelHandler(kind, target).onMessage(message) { answer = it }
        return answer
    }

    private fun errorClass(reply: Any?) = (reply as List<*>)[1]

    @Test
    fun settingsEnabledAnswersFromTheSetting() {
        prefs.edit().putBoolean("feature", true).commit()
        // Kind 0 with a SettingsProvider replies with the boolean stored under "feature".
        assertEquals(listOf(true), ask(0, SettingsProvider(prefs, "feature"), null))
    }

    @Test
    fun sendPaymentRepliesWithTheInvoiceOrTheError() {
        SdkTestSupport.startSdk()
        fun request(value: Double?) = MFSendPaymentRequest("Ali", "LNK", null, null, null, value, "KWD", null, "c1", null, null, null, null, null, null)
        // Kind 3 takes [request, language] and replies with the invoice as a map keyed by the
        // server's JSON names.
        val invoice = SdkTestSupport.await<Any?> { done -> ChannelHandler(3, PaymentSender()).onMessage(arrayListOf(request(3.0), "ar")) { done(it) } } as List<*>
        val data = invoice.single() as Map<*, *>
        // The invoice URL ends in /pay/ followed by the invoice id.
        assertTrue((data["InvoiceURL"] as String).endsWith("/pay/${data["InvoiceId"]}"))
        // A null invoice value fails, and the reply's second element is the joined validation
        // message.
        val error = SdkTestSupport.await<Any?> { done -> ChannelHandler(3, PaymentSender()).onMessage(arrayListOf(request(null), "en")) { done(it) } } as List<*>
        assertEquals("Invalid data\nInvoiceValue: InvoiceValue is required", error[1])
    }

    @Test
    fun mapsFlagComesFromTheMapClient() {
        // Wraps the lambda in the nested Client, Handle and outer types, so whatever the lambda
        // returns or throws decides kind 4's reply.
        fun api(delegate: i6.e_2) = yd.i_2(yd.i_2.Handle(yd.i_2.Client(delegate)))
        assertEquals(listOf(true), ask(4, api { true }, null))
        // The RemoteException thrown by the lambda is reported as RuntimeRemoteException.
        assertEquals("RuntimeRemoteException", errorClass(ask(4, api { throw RemoteException("dead") }, null)))
    }

    @Test
    fun pathAndPreferencesAnswerForTheApp() {
        // Kind 6 replies with the path of the app's "flutter" directory.
        assertEquals(listOf(context.getDir("flutter", 0).path), ask(6, ae.c_2(context), null))
        // Kind 7 takes [key, value] and stores the double under "d".
        assertEquals(listOf(true), ask(7, be.a_2(prefs), listOf("d", 1.5)))
        // Doubles are stored as strings: the asserted prefix string followed by "1.5".
        assertEquals("VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu1.5", prefs.getString("d", null))
        // A null value fails with NullPointerException, and the next assert shows nothing was
        // stored under "e".
        assertEquals("NullPointerException", errorClass(ask(7, be.a_2(prefs), listOf("e", null))))
        assertFalse(prefs.contains("e"))
        // Kind 8 writes "text" under "s" in the file named by the j options, not in the test's own
        // file, and replies with null.
        assertEquals(listOf(null), direct(8, be.f_2(context), listOf("s", "text", be.j("other"))))
        assertEquals("text", context.getSharedPreferences("other", Context.MODE_PRIVATE).getString("s", null))
    }

    @Test
    fun urlLaunchNeedsAnActivityAndAnAppThatHandlesIt() {
        // Without an activity, kind 9 fails and the error element is "b_2".
        assertEquals("b_2", errorClass(ask(9, ce.b_2(null), listOf("https://example.com", null))))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With an activity, kind 9 starts an intent carrying the URL and the headers as a Bundle
        // under the browser headers extra.
        assertEquals(listOf(true), ask(9, ce.b_2(activity), listOf("https://example.com", mapOf("h" to "v"))))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("https://example.com", intent.dataString)
        assertEquals("v", intent.getBundleExtra("com.android.browser.headers")!!.getString("h"))
        // checkActivities(true) makes Robolectric require an activity that resolves the intent;
        // none is registered, so the same launch replies false.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertEquals(listOf(false), ask(9, ce.b_2(activity), listOf("https://example.com", null)))
    }

    @Test
    fun webViewInstancesAreLookedUpById() {
        // From kind 10 on, the first message element is an id that is looked up in this registry.
        val registry = InstanceRegistry()
        registry.add(1, CookieManager.getInstance())
        // Kind 10 sets cookie "a=b" for the URL on the CookieManager registered as 1.
        assertEquals(listOf(null), ask(10, de.b_2(registry), listOf(1, "https://example.com", "a=b")))
        assertEquals("a=b", CookieManager.getInstance().getCookie("https://example.com"))
        val proceeded = mutableListOf<String?>()
        registry.add(2, object : HttpAuthHandler() {
            override fun proceed(username: String?, password: String?) { proceeded.add("$username:$password") }
        })
        // Kind 12 calls proceed on the registered auth handler with the user and password.
        assertEquals(listOf(null), ask(12, de.l0_2(registry), listOf(2, "u", "p")))
        assertEquals(listOf("u:p"), proceeded)
        val entry = de.u0_2.c_2()
        registry.add(3, entry)
        // Kind 15 passes the boolean to the entry's f.
        assertEquals(listOf(null), ask(15, de.u0_2(registry), listOf(3, true)))
        assertEquals(true, entry.f)
        // Id 99 is not in the registry, so the lookup leads to NullPointerException.
        assertEquals("NullPointerException", errorClass(ask(15, de.u0_2(registry), listOf(99, true))))
        val settings = WebView(context).settings
        registry.add(4, settings)
        // Kind 16 sets javaScriptCanOpenWindowsAutomatically on the registered WebSettings.
        assertEquals(listOf(null), ask(16, de.w0_2(registry), listOf(4, true)))
        assertTrue(settings.javaScriptCanOpenWindowsAutomatically)
        var cleared = false
        registry.add(5, object : WebStorage() {
            override fun deleteAllData() { cleared = true }
        })
        // Kind 17 calls deleteAllData on the registered WebStorage.
        assertEquals(listOf(null), ask(17, de.x0_2(registry), listOf(5)))
        assertTrue(cleared)
    }

    @Test
    fun callbacksGetNullAndTokensReachTheTarget() {
        val eleven = de.n()
        // Whatever is passed to a, kinds 11 and 13 record a single null on their targets, and
        // kinds 14 and 20 hand null to their lambdas.
        ChannelHandler(11, eleven).a("ignored")
        val thirteen = de.r_2()
        ChannelHandler(13, thirteen).a("ignored")
        val got = mutableListOf<Any?>()
        ChannelHandler(14, de.k_2.p_2.a_2 { got.add(it ?: "null14") }).a(1)
        ChannelHandler(20, de.k_2.x_2.a_2 { got.add(it ?: "null20") }).a(2)
        assertEquals(listOf(listOf(null), listOf(null), listOf("null14", "null20")), listOf(eleven.values, thirteen.values, got))
        val receiver = zd.h_2()
        // For kind 0, b passes the new token straight to the receiver.
        ChannelHandler(0, receiver).b("new-token")
        assertEquals(listOf("new-token"), receiver.tokens)
    }

    @Test
    fun theRegistrationTokenIsReadFromTheResponseBundle() {
        // then reads the task's Bundle: registration_id, or else unregistered, gives the token,
        // and an error value is thrown as IOException.
        fun token(bundle: Bundle?) = ChannelHandler(0, null).then(Tasks.forResult(bundle))
        fun failure(bundle: Bundle?) = assertThrows(IOException::class.java) { token(bundle) }.message
        assertEquals("tok", token(Bundle().apply { putString("registration_id", "tok") }))
        assertEquals("gone", token(Bundle().apply { putString("unregistered", "gone") }))
        // "RST" is reported as INSTANCE_ID_RESET, while other codes such as TOO_MANY pass through
        // unchanged.
        assertEquals("INSTANCE_ID_RESET", failure(Bundle().apply { putString("error", "RST") }))
        assertEquals("TOO_MANY", failure(Bundle().apply { putString("error", "TOO_MANY") }))
        // An empty or null bundle fails with SERVICE_NOT_AVAILABLE.
        assertEquals("SERVICE_NOT_AVAILABLE", failure(Bundle()))
        assertEquals("SERVICE_NOT_AVAILABLE", failure(null))
    }
}
