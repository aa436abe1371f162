/*
 * Pays through MFSDK after SdkTestSupport.startSdk has set it up, covering the hosted payment page
 * and direct card payments. Page payments report a new invoice id, open the payment page and end
 * when a link is tapped or the dialog is cancelled. Direct payments send card details, and the
 * token they return can be cancelled through cancelToken.
 */
package com.cybefen.sdk

import android.app.Activity
import com.cybefen.sdk.SdkTestSupport.await
import com.cybefen.sdk.SdkTestSupport.awaitPaid
import com.cybefen.sdk.SdkTestSupport.paymentPage
import com.cybefen.sdk.SdkTestSupport.startSdk
import com.cybefen.sdk.SdkTestSupport.tap
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.executepayment_cardinfo.MFDirectPaymentResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paymentserver.PaymentServer

@RunWith(RobolectricTestRunner::class)
class PayingTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        startSdk()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Pays 25.0 with payment method 2; a null link id cancels the page dialog instead of tapping a
     * link.
     */
    private fun payOnPage(linkId: String?): Pair<String, MFResult<MFGetPaymentStatusResponse>> {
        val created = mutableListOf<String>()
        val request = MFExecutePaymentRequest(2, 25.0)
        return awaitPaid { callback ->
            MFSDK.executePayment(activity, request, "en", { created.add(it) }, callback)
            val (dialog, webView) = paymentPage()
            // Exactly one invoice id has been reported by the time the page is shown.
            assertEquals(listOf(created.single()), created)
            if (linkId == null) dialog.cancel() else tap(webView, linkId)
        }
    }

    @Test
    fun aPaymentPaidOnThePageAnswersItsStatus() {
        val (invoiceId, result) = payOnPage("pay")
        val status = (result as MFResult.Success).response
        assertEquals(invoiceId, status.invoiceId.toString())
        assertEquals("Paid", status.invoiceStatus)
        assertEquals("Succss", status.invoiceTransactions.single().transactionStatus)
    }

    @Test
    fun aPaymentDeclinedOnThePageFails() {
        val (invoiceId, result) = payOnPage("decline")
        assertTrue(invoiceId.isNotEmpty())
        val error = (result as MFResult.Fail).error
        assertEquals(ErrorsEnum.PAYMENT_FAILED.statusCode, error.code)
        assertEquals("Declined on the payment page", error.message)
    }

    @Test
    fun closingThePageFailsWithTheInvoiceId() {
        val (invoiceId, result) = payOnPage(null)
        assertTrue(invoiceId.isNotEmpty())
        // Closing the page still reports the invoice that was created and fails with
        // PAYMENT_PAGE_CLOSED.
        assertEquals(ErrorsEnum.PAYMENT_PAGE_CLOSED.statusCode, (result as MFResult.Fail).error.code)
    }

    @Test
    fun aSessionPaymentWithoutItsSessionFails() {
        val (_, result) = awaitPaid<MFGetPaymentStatusResponse> {
            // The session flag is true but no session is given, so the payment fails with
            // EMBEDDED_PAYMENT_ERROR.
            com.cybefen.sdk.views.MFSDKMain.callExecutePayment(activity, MFExecutePaymentRequest(5.0), "en", true, null, it)
        }
        assertEquals(ErrorsEnum.EMBEDDED_PAYMENT_ERROR.statusCode, (result as MFResult.Fail).error.code)
    }

    private fun direct(number: String, saveToken: Boolean) = awaitPaid<MFDirectPaymentResponse> {
        // The saveToken flag is passed through in the card info; the token read in the first
        // direct test is requested with it set to true.
        val card = MFCardInfo(number, "08", "27", "123", "Ali", saveToken = saveToken)
        MFSDK.directPayment(MFExecutePaymentRequest(20, 30.0), card, it)
    }

    @Test
    fun aDirectPaymentPaysWithTheCardAndSavesItsToken() {
        val (invoiceId, result) = direct("4508750015741019", true)
        val response = (result as MFResult.Success).response
        assertEquals(invoiceId, response.mfPaymentStatusResponse.invoiceId.toString())
        assertEquals("Paid", response.mfPaymentStatusResponse.invoiceStatus)
        // The card response's payment id is the same one recorded on the invoice's only
        // transaction.
        assertEquals(response.cardInfoResponse.paymentId, response.mfPaymentStatusResponse.invoiceTransactions.single().paymentId)
        val token = response.cardInfoResponse.token!!
        // The saved token can then be cancelled, and the cancellation answers true.
        assertEquals(true, (await<MFResult<Boolean>> { MFSDK.cancelToken(token, it) } as MFResult.Success).response)
    }

    @Test
    fun aDeclinedCardFailsWithTheServersMessage() {
        val (_, result) = direct(PaymentServer.DECLINED_CARD, false)
        val error = (result as MFResult.Fail).error
        assertEquals("Card declined by the issuer", error.message)
        // A decline carries the server's own message and is not reported as a generic
        // SERVER_ERROR.
        assertFalse(error.code == ErrorsEnum.SERVER_ERROR.statusCode)
    }
}
