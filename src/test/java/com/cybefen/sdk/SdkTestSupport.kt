/*
 * Shared test plumbing: a PaymentServer started on first use, SDK start-up pointed at it, and
 * waits that drive the Robolectric main looper until an SDK callback arrives. await registers a
 * collecting callback, then idles in a loop, so callbacks posted to the main thread get to run.
 * awaitPaid reshapes the two-argument payment callback into a Pair for await. paymentPage and tap
 * act for the user: they wait for the dialog, read the WebView's page, and report its redirect to
 * the WebView client.
 */
package com.cybefen.sdk

import android.app.Dialog
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.cybefen.sdk.enums.MFCountry
import com.cybefen.sdk.enums.MFEnvironment
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import paymentserver.PaymentServer
import java.net.HttpURLConnection
import java.net.URL

/** Test helpers: one payment-server stand-in per sandbox, and waits that run the main looper. */
object SdkTestSupport {
    const val API_KEY = "test-api-key"
    /**
     * Lazy, so the server starts on first use and is then shared by each test that sees this
     * object.
     */
    val server: PaymentServer by lazy { PaymentServer(API_KEY).start() }

    fun startSdk(key: String = API_KEY) {
        // Set before init, so the SDK loads its config from the server's config URL.
        System.setProperty(MFSDKPaymentGateWayImpl.CONFIG_URL_PROPERTY, server.configUrl())
        val result = await<MFResult<Boolean>> { MFSDK.init(key, MFCountry.KUWAIT, MFEnvironment.TEST, it) }
        assertEquals(MFResult.Success(true), result)
    }

    fun idleUntil(condition: () -> Boolean) {
        // Twenty seconds; once past that, check throws IllegalStateException with "timed out".
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Runs the tasks posted to the main looper; the 5 ms sleep gives network threads time
            // between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    fun <T> await(start: ((T) -> Unit) -> Unit): T {
        // A list, so the callback can record from inside the lambda; single throws if more than
        // one result arrived before the wait ended.
        val results = mutableListOf<T>()
        start { results.add(it) }
        idleUntil { results.isNotEmpty() }
        return results.single()
    }

    fun <T> awaitPaid(start: ((String, MFResult<T>) -> Unit) -> Unit): Pair<String, MFResult<T>> =
        await { done -> start { invoiceId, result -> done(invoiceId to result) } }

    /** The payment page shown over the activity, once it is showing. */
    fun paymentPage(): Pair<Dialog, WebView> {
        // Waits until the latest dialog is showing; the WebView is taken as the first child of the
        // dialog's content view.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<ViewGroup>(android.R.id.content)!!
        return dialog to content.getChildAt(0) as WebView
    }

    /** Does the browser's part: follows the page's link with this id and lands where it redirects. */
    fun tap(webView: WebView, linkId: String) {
        val page = shadowOf(webView).lastLoadedUrl
        // Fetches the page over real HTTP, since the shadow WebView only records the URL it was
        // asked to load.
        val html = URL(page).readText()
        // Expects href to follow the id attribute directly; otherwise find returns null and the !!
        // throws.
        val href = Regex("id=\"$linkId\" href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val connection = URL(URL(page), href).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header is the first hop, and it is passed to
        // onPageStarted as a browser would report it.
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")
        shadowOf(webView).webViewClient.onPageStarted(webView, location, null)
    }
}
