package com.cybefen.sdk.views

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.utils.Const
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs a payment through the payment page: execute, the page shown over the activity, then the
 * invoice's status once the page returns to Const.CALL_BACK_URL or Const.ERROR_URL.
 */
object MFSDKMain {

    /**
     * isSessionPayment is true when the request pays with a session (the card view and Google
     * Pay), which must then carry its sessionId; false for a PaymentMethodId payment.
     */
    fun callExecutePayment(
        activity: Activity,
        request: MFExecutePaymentRequest,
        apiLang: String,
        isSessionPayment: Boolean,
        onInvoiceCreated: ((invoiceId: String) -> Unit)?,
        callBack: (invoiceId: String, MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) {
        var invoiceId = ""
        MFSDK.launch({ callBack(invoiceId, it) }) {
            if (isSessionPayment && request.sessionId.isNullOrEmpty()) {
                throw MFSDK.MFException(ErrorsEnum.EMBEDDED_PAYMENT_ERROR)
            }
            val execute = MFSDK.execute(request)
            invoiceId = execute.invoiceId.toString()
            val (paymentId, paid) = withContext(Dispatchers.Main) {
                onInvoiceCreated?.invoke(invoiceId)
                showPaymentPage(activity, execute.paymentURL, apiLang)
            }
            val status = MFSDK.status(MFGetPaymentStatusRequest("", paymentId))
            if (!paid) {
                val error = status.invoiceTransactions?.lastOrNull()?.error
                throw MFSDK.MFException(ErrorsEnum.PAYMENT_FAILED, error ?: ErrorsEnum.PAYMENT_FAILED.errorMessage)
            }
            status
        }
    }

    /**
     * Shows the page in a WebView over the activity and waits for it to reach the callback page
     * (paid) or the error page (not paid), answering the paymentId it carries. Closing the page
     * first fails with PAYMENT_PAGE_CLOSED.
     */
    private suspend fun showPaymentPage(activity: Activity, url: String, apiLang: String) =
        suspendCancellableCoroutine { continuation ->
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    val paid = url.startsWith(Const.CALL_BACK_URL)
                    if (!paid && !url.startsWith(Const.ERROR_URL)) return
                    val paymentId = Uri.parse(url).getQueryParameter("paymentId") ?: return
                    view.stopLoading()
                    dialog.setOnCancelListener(null)
                    dialog.dismiss()
                    continuation.resume(Pair(paymentId, paid))
                }
            }
            dialog.setContentView(webView)
            dialog.setOnCancelListener {
                continuation.resumeWithException(MFSDK.MFException(ErrorsEnum.PAYMENT_PAGE_CLOSED))
            }
            dialog.show()
            webView.loadUrl(url, mapOf("Accept-Language" to apiLang))
        }
}
