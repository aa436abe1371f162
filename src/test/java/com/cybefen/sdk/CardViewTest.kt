/*
 * Runs the embedded card view and the Google Pay button of the payment SDK after
 * SdkTestSupport.startSdk has set it up. Each test starts a session in setUp, loads it into a view
 * hosted by HostActivity, and plays the web page's part. It waits until the view has loaded a
 * given javascript: URL, then calls the JavascriptInterface registered as Android, as the page
 * script would. Payments end by tapping a link on the payment page, and awaitPaid collects the
 * invoice id and the result. Google Pay readiness and payment data are static PaymentsClient
 * settings, which tearDown resets after every test.
 */
package com.cybefen.sdk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.cybefen.sdk.SdkTestSupport.await
import com.cybefen.sdk.SdkTestSupport.awaitPaid
import com.cybefen.sdk.SdkTestSupport.idleUntil
import com.cybefen.sdk.SdkTestSupport.paymentPage
import com.cybefen.sdk.SdkTestSupport.startSdk
import com.cybefen.sdk.SdkTestSupport.tap
import com.cybefen.sdk.entity.MFBoxShadow
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.googlepay.GooglePayRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.enums.MFFontFamily
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import com.cybefen.sdk.views.embeddedpayment.JavascriptInterface
import com.cybefen.sdk.views.embeddedpayment.MFPaymentCardView
import com.cybefen.sdk.views.embeddedpayment.googlepay.MFGooglePayButton
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.button.PayButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CardViewTest {

    /** The host activity, forwarding activity results to its Google Pay button. */
    class HostActivity : Activity() {
        /**
         * Set by setUpGooglePay so that results from the Google Pay flow reach the button.
         */
        var button: MFGooglePayButton? = null

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            button?.onGooglePayResult(requestCode, resultCode, data)
        }
    }

    private lateinit var activity: HostActivity
    private lateinit var session: MFInitiateSessionResponse

    @Before
    fun setUp() {
        startSdk()
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // A failed session makes the cast to Success throw, failing setUp; every test then reuses
        // this session's id.
        session = (await { MFSDK.initiateSession(MFInitiateSessionRequest(), it) } as MFResult.Success).response
    }

    @After
    fun tearDown() {
        // Readiness and payment data are process-wide, so they go back to not ready and no data
        // after each test.
        PaymentsClient.setReadyToPay(false)
        PaymentsClient.setPaymentData(null)
    }

    private fun loadedCardView(): Pair<MFPaymentCardView, WebView> {
        val view = MFPaymentCardView(activity)
        // The view is attached before load, and the WebView is then found by its id inside the
        // view.
        activity.setContentView(view)
        view.load(session)
        return view to view.findViewById<WebView>(R.id.webViewCardView)!!
    }

    /**
     * The page calls back into the view through the object registered under the name Android.
     */
    private fun bridge(webView: WebView) = shadowOf(webView).getJavascriptInterface("Android") as JavascriptInterface

    @Test
    fun theLoadedPageValidatesAndReturnsTheCardBrand() {
        val (view, webView) = loadedCardView()
        assertEquals(1, view.childCount)
        // The page is loaded as Base64 data, so it is decoded before being searched for the
        // session id and the country code.
        val page = String(Base64.decode(shadowOf(webView).lastLoadData.data, Base64.DEFAULT))
        assertTrue(page.contains("sessionId: \"${session.sessionId}\""))
        assertTrue(page.contains("countryCode: \"KWT\""))
        val result = await<MFResult<String>> { done ->
            view.validate(done)
            // validate only loads javascript:validate(); the brand comes back once the bridge is
            // called with it and the matching session id.
            idleUntil { shadowOf(webView).lastLoadedUrl == "javascript:validate()" }
            bridge(webView).callValidate("Visa", session.sessionId)
        }
        assertEquals(MFResult.Success("Visa"), result)
    }

    @Test
    fun theCardStyleIsWrittenAsCss() {
        val view = MFPaymentCardView(activity)
        // An ACTION_DOWN is not consumed, so touches pass through the view.
        assertFalse(view.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        view.cardStyle.input.color = 0x80FF0000.toInt()
        view.cardStyle.input.boxShadow = MFBoxShadow(color = 0x000000FF)
        // Kotlin reads MFFontFamily.Companion as the nested class, so the Java field is taken here.
        val fonts = MFFontFamily::class.java.getField("Companion").get(null) as MFFontFamily.Companion
        view.cardStyle.input.fontFamily = fonts.getValue("CourierNew")
        view.load(session)
        val webView = view.findViewById<WebView>(R.id.webViewCardView)!!
        val page = String(Base64.decode(shadowOf(webView).lastLoadData.data, Base64.DEFAULT))
        // Colours are written as #RRGGBBAA: 0x80FF0000 (alpha 80, red FF) becomes #ff000080, and
        // the shadow colour 0x000000FF (alpha 00, blue FF) becomes #0000ff00.
        assertTrue(page.contains("color: \"#ff000080\""))
        assertTrue(page.contains("boxShadow: \"0px 0px 0px 0px #0000ff00\""))
        assertTrue(page.contains("fontFamily: \"Courier New\""))
    }

    @Test
    fun payingThroughThePageReachesAPaidStatus() {
        val (view, webView) = loadedCardView()
        val (_, result) = awaitPaid<MFGetPaymentStatusResponse> { callback ->
            view.pay(activity, MFExecutePaymentRequest(7.5), "en", null, callback)
            // pay first loads submit() on the page; the bridge call with the session id then plays
            // the page's reply, after which the payment page opens and its pay link is tapped.
            idleUntil { shadowOf(webView).lastLoadedUrl == "javascript:submit()" }
            bridge(webView).callExecutePayment(session.sessionId)
            tap(paymentPage().second, "pay")
        }
        assertEquals("Paid", (result as MFResult.Success).response.invoiceStatus)
    }

    @Test
    fun payingWithAPaymentMethodIdFails() {
        val (view, _) = loadedCardView()
        val (invoiceId, result) = awaitPaid<MFGetPaymentStatusResponse> {
            view.pay(activity, MFExecutePaymentRequest(2, 7.5), "en", null, it)
        }
        // A request that carries a payment method id fails before any invoice is created, so the
        // invoice id is empty.
        assertEquals("", invoiceId)
        assertEquals(ErrorsEnum.EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR.statusCode, (result as MFResult.Fail).error.code)
    }

    @Test
    fun anNfcCardReadFillsThePage() {
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // Both the NFC feature and an enabled adapter are set up before enableCardNFC is called.
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true)
        val (view, webView) = loadedCardView()
        view.enableCardNFC(activity)
        val emv = byteArrayOf(0x5A, 8, 0x45, 0x08, 0x75, 0x00, 0x15, 0x74, 0x10, 0x19, 0x5F, 0x24, 3, 0x27, 0x08, 0x31)
        val record = NdefRecord.createMime("application/emv", emv)
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(3), arrayOf(Bundle()), 0L)
        val discovered = Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
            .putExtra(NfcAdapter.EXTRA_TAG, tag)
            .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(record)))
        // The discovered tag is sent through the adapter's pending intent, which starts an
        // activity, and readCard receives that started intent.
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).intent.send(activity, 0, discovered)
        view.readCard(shadowOf(activity).nextStartedActivity)
        // The card number and expiry from the record are filled into the page, and the scanning
        // progress is hidden once that is done.
        idleUntil { shadowOf(webView).lastLoadedUrl == "javascript:fill('4508750015741019', '08', '27')" }
        assertEquals(View.GONE, view.findViewById<View>(R.id.icNFCScanningProgress)!!.visibility)
    }

    private fun setUpGooglePay(callback: (String, MFResult<MFGetPaymentStatusResponse>) -> Unit): MFGooglePayButton {
        val button = MFGooglePayButton(activity)
        activity.setContentView(button)
        activity.button = button
        // The request amount 9.5 is checked later as the paid invoice value.
        button.setUp(activity, 77, session, GooglePayRequest("9.5", "m1", "Shop", "KWT", "KWD"), null, callback)
        return button
    }

    @Test
    fun googlePayUnavailableHidesTheButtonAndFails() {
        var button: MFGooglePayButton? = null
        val (_, result) = awaitPaid<MFGetPaymentStatusResponse> { button = setUpGooglePay(it) }
        // With PaymentsClient not ready, which is the reset default, the button hides itself and
        // the callback fails with GOOGLE_PAY_ERROR.
        assertEquals(View.GONE, button!!.visibility)
        assertEquals(ErrorsEnum.GOOGLE_PAY_ERROR.statusCode, (result as MFResult.Fail).error.code)
    }

    @Test
    fun googlePayCancelledFails() {
        PaymentsClient.setReadyToPay(true)
        val (_, result) = awaitPaid<MFGetPaymentStatusResponse> { callback ->
            val button = setUpGooglePay(callback)
            // Idles the main looper so the pending main-thread work of the readiness check has run
            // before the button is clicked.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            button.findViewById<PayButton>(R.id.googlePayButtonWithMF)!!.performClick()
        }
        // The client is ready, but no payment data is set, so the flow ends as cancelled.
        assertEquals(ErrorsEnum.GOOGLE_PAY_CANCELLED.statusCode, (result as MFResult.Fail).error.code)
    }

    @Test
    fun googlePayPaidRunsTheSessionPayment() {
        PaymentsClient.setReadyToPay(true)
        PaymentsClient.setPaymentData("""{"paymentMethodData":{"tokenizationData":{"token":"gp-token"}}}""")
        val (_, result) = awaitPaid<MFGetPaymentStatusResponse> { callback ->
            val button = setUpGooglePay(callback)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            button.findViewById<PayButton>(R.id.googlePayButtonWithMF)!!.performClick()
            tap(paymentPage().second, "pay")
        }
        val status = (result as MFResult.Success).response
        // The Google Pay token must not appear in the helper's log output.
        assertTrue(ShadowLog.getLogsForTag("MFGooglePayHelper").none { it.msg.contains("gp-token") })
        assertEquals("Paid", status.invoiceStatus)
        assertEquals(9.5, status.invoiceValue, 0.0)
    }
}
