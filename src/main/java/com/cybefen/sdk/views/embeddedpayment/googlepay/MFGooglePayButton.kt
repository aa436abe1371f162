/*
 * Wraps the view_google_pay_button layout in a FrameLayout and, once setUp runs, keeps an
 * MFGooglePayHelper built for one session. The app's activity results, forwarded through
 * onGooglePayResult, go to that helper. Calls made before setUp do nothing.
 */
package com.cybefen.sdk.views.embeddedpayment.googlepay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cybefen.sdk.R
import com.cybefen.sdk.entity.googlepay.GooglePayRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.views.MFResult

/**
 * A Google Pay button for the app's layout: it holds the PayButton (googlePayButtonWithMF) that
 * MFGooglePayHelper sets up. The app calls setUp with an initiated session and forwards its
 * onActivityResult to onGooglePayResult.
 */
class MFGooglePayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setUp runs. Each later setUp replaces it, so forwarded results go only to the
     * newest helper.
     */
    private var helper: MFGooglePayHelper? = null

    init {
        // Passing true attaches the inflated layout as this view's child, so nothing else needs to
        // add it.
        LayoutInflater.from(context).inflate(R.layout.view_google_pay_button, this, true)
    }

    fun setUp(
        activity: Activity,
        requestCode: Int,
        session: MFInitiateSessionResponse,
        googlePayRequest: GooglePayRequest,
        onInvoiceCreated: ((invoiceId: String) -> Unit)? = null,
        callback: (String, MFResult<MFGetPaymentStatusResponse>) -> Unit
    ) {
        // Only sessionId is taken from the session, and the new helper is given this button once
        // it is built.
        helper = MFGooglePayHelper(
            activity, requestCode, session.sessionId, googlePayRequest, onInvoiceCreated, callback
        ).also { it.setGooglePayButton(this) }
    }

    fun onGooglePayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        helper?.onActivityResult(requestCode, resultCode, data)
    }
}
