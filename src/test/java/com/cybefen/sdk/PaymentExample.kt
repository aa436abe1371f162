/*
 * Runs the SDK end to end against the in-process PaymentServer and prints each result as indented
 * JSON. startSdk must run first, because it points the SDK at that server and initialises it.
 * Every later call goes through await or awaitPaid, which pump the main looper until the callback
 * fires. Order matters: the sendPayment invoice id feeds getPaymentStatus, and the initiateSession
 * id feeds updateSession. The page payment is completed by tap, which reads the shown WebView's
 * page and hands the target of its "pay" link to the WebView client.
 */
package com.cybefen.sdk

import android.app.Activity
import com.cybefen.sdk.SdkTestSupport.await
import com.cybefen.sdk.SdkTestSupport.awaitPaid
import com.cybefen.sdk.SdkTestSupport.paymentPage
import com.cybefen.sdk.SdkTestSupport.server
import com.cybefen.sdk.SdkTestSupport.startSdk
import com.cybefen.sdk.SdkTestSupport.tap
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentResponse
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import com.google.gson.GsonBuilder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The example: the payment-server stand-in, the SDK initialised against it, each call printed,
 * then a payment on the payment page and a direct payment.
 * Run: mvn -B -q test -Dtest=PaymentExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class PaymentExample {
    /**
     * Pretty-printing Gson, so a Success and a Fail both print as indented JSON.
     */
    private val gson = GsonBuilder().setPrettyPrinting().create()

    /**
     * Prints a header line with the call's name, then the result; a null result prints as null.
     */
    private fun show(name: String, result: Any?) = println("== $name\n${gson.toJson(result)}")

    @Test
    fun run() {
        startSdk()
        println("Payment server stand-in at ${server.url()}")
        show("initiatePayment", await { MFSDK.initiatePayment(MFInitiatePaymentRequest(50.0, "KWD"), it) })
        // Built through setup, so the activity is resumed before executePayment shows its page
        // over it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // tap runs inside the start block after executePayment is called; paymentPage idles the
        // looper until the dialog is showing, and awaitPaid keeps the invoice id with the result.
        show("executePayment, paid on the page", awaitPaid<MFGetPaymentStatusResponse> { callback ->
            MFSDK.executePayment(activity, MFExecutePaymentRequest(2, 50.0), "en", null, callback)
            tap(paymentPage().second, "pay")
        })
        val sent = await<MFResult<MFSendPaymentResponse>> {
            // The sixth argument is the invoice value, 12.0, and the seventh the currency.
            MFSDK.sendPayment(MFSendPaymentRequest("Ali", "LNK", null, null, null, 12.0, "KWD", "en", "c1", null, null, null, null, null, null), it)
        }
        show("sendPayment", sent)
        // If sendPayment failed, the cast throws ClassCastException and the run stops before the
        // status call.
        val invoiceId = (sent as MFResult.Success).response.invoiceId.toString()
        show("getPaymentStatus", await { MFSDK.getPaymentStatus(MFGetPaymentStatusRequest(invoiceId, ""), it) })
        val session = await<MFResult<MFInitiateSessionResponse>> { MFSDK.initiateSession(MFInitiateSessionRequest("c1", true), it) }
        show("initiateSession", session)
        // Same cast as for the invoice; the session id is needed by updateSession next.
        val sessionId = (session as MFResult.Success).response.sessionId
        show("updateSession", await { MFSDK.updateSession(MFUpdateSessionRequest(sessionId, "a-token", "googlepay"), it) })
        // Payment method 20 for 8.0 with card details and saveToken set; no activity is passed, so
        // no page is shown.
        show("directPayment", awaitPaid { MFSDK.directPayment(MFExecutePaymentRequest(20, 8.0), MFCardInfo("4508750015741019", "08", "27", "123", "Ali", saveToken = true), it) })
        // The server does not know this token, so SdkCallsTest expects Success(false) here.
        show("cancelToken", await<MFResult<Boolean>> { MFSDK.cancelToken("no-such-token", it) })
    }
}
