/*
 * Runs a Google Pay checkout inside the SDK by building a PaymentsClient for the test or
 * production wallet, checking readiness, and wiring a pay button to the payment sheet.
 * setGooglePayButton triggers the async readiness check; a click runs executePayment, whose result
 * comes back through the host's onActivityResult. A successful result's token goes to
 * updateSession, then payWithGooglePay calls MFSDKMain.callExecutePayment. Every stage reuses
 * googlePayRequest and reports failures through callback, so the host must forward its activity
 * results here for the flow to finish.
 */
package com.cybefen.sdk.views.embeddedpayment.googlepay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.Wallet.WalletOptions
import com.google.android.gms.wallet.WalletConstants
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import com.google.gson.Gson
import com.cybefen.sdk.R
import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.googlepay.GooglePayRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.enums.ErrorsEnum
import com.cybefen.sdk.network.ConfigManager
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK
import com.cybefen.sdk.views.MFSDKMain

/**
 * Every direct callback call in this class passes an empty string as the first argument; only
 * callExecutePayment gets the callback for the real outcome.
 */
internal class MFGooglePayHelper(
    private val activity: Activity,
    private val googlePayRequestCODE: Int,
    private var sessionId: String,
    private val googlePayRequest: GooglePayRequest,
    private val onInvoiceCreated: ((invoiceId: String) -> Unit)? = null,
    private val callback: (String, MFResult<MFGetPaymentStatusResponse>) -> Unit,
) {
    private val TAG = "MFGooglePayHelper"
    /**
     * Passed as the token type of MFUpdateSessionRequest, tagging the token as Google Pay data.
     */
    private val tokenType = "googlepay"
    private var paymentsClient: PaymentsClient

    init {

        // The environment is fixed once at construction, so changing ConfigManager's testing mode
        // later does not affect this client.
        paymentsClient = run {
            var walletOptions: Int
            if (ConfigManager.INSTANCE.isTestingMode()) {
                walletOptions = WalletConstants.ENVIRONMENT_TEST
            } else
                walletOptions = WalletConstants.ENVIRONMENT_PRODUCTION

            val walletOptionsBuilder = WalletOptions.Builder()
            // Rejects unsupported environment values with an IllegalArgumentException
            walletOptionsBuilder.setEnvironment(walletOptions)
            Wallet.getPaymentsClient(activity, walletOptionsBuilder.build())
        }

    }

    private fun checkGooglePayAvailability(onResult: ((Boolean) -> Unit)? = null) {
        // The same JSON also builds the PaymentDataRequest in executePayment, so googlePayRequest
        // must satisfy both request formats.
        val isReadyToPayJson = googlePayRequest.toJson()
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson)
        val task = paymentsClient.isReadyToPay(request)
        // Registering with the activity scopes the listener to it, so the listener is removed when
        // the activity stops.
        task.addOnCompleteListener(
            activity,
            {
                // Available only when the readiness task succeeded and answered true. Otherwise the
                // button is hidden and the caller also gets a Fail result.
                if (it.isSuccessful && it.result == true) {
                    onResult?.invoke(true)
                } else {
                    onResult?.invoke(false)
                    Log.w(TAG, it.exception)
                    callback(
                        "",
                        MFResult.Fail(
                            MFError(
                                ErrorsEnum.GOOGLE_PAY_ERROR.statusCode,
                                activity.getString(R.string.googlepay_status_unavailable)
                            )
                        )
                    )
                }
            })
    }


    //region Payment & Update Session & Call Execute Payment
    private fun executePayment() {
        val paymentDataRequestJson = googlePayRequest.toJson()
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson)
        // The sheet's outcome arrives in the activity's onActivityResult under
        // googlePayRequestCODE, which the host must pass to this helper's onActivityResult.
        AutoResolveHelper.resolveTask(
            paymentsClient.loadPaymentData(request),
            activity,
            googlePayRequestCODE)

    }


    @SuppressLint("ResourceType")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored, so the host can forward all of its
        // results here.
        when (requestCode) {
            googlePayRequestCODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let { intent ->
                            PaymentData.getFromIntent(intent)?.let { paymentData ->
                                val paymentInformation = paymentData.toJson()

                                // The whole PaymentData JSON is sent as the encoded token, not
                                // just the tokenization data.
                                updateSession(paymentInformation)
                            }
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        callback(
                            "",
                            MFResult.Fail(
                                MFError(
                                    ErrorsEnum.GOOGLE_PAY_CANCELLED.statusCode,
                                    ErrorsEnum.GOOGLE_PAY_CANCELLED.errorMessage,
                                )
                            )
                        )
                        return
                    }

                    // The error text shown to the caller is the Google Play services status
                    // message from the intent.
                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)!!.let {
                            callback(
                                "",
                                MFResult.Fail(
                                    MFError(
                                        ErrorsEnum.GOOGLE_PAY_ERROR.statusCode,
                                        it.statusMessage
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    private fun payWithGooglePay(sessionId: String) {

        // The amount is parsed from the totalPrice string, for example "10.50" becomes 10.5, and a
        // non-numeric value throws NumberFormatException.
        val request = MFExecutePaymentRequest(
            googlePayRequest.transactionInfo.totalPrice.toDouble()
        ).apply { this.sessionId = sessionId }

        // The final payment status, including any invoice ID, comes back through onInvoiceCreated
        // and callback from this call.
        MFSDKMain.callExecutePayment(
            activity, request, "en", true,
            onInvoiceCreated, callback
        )
    }

    private fun updateSession(encodedToken: String) {
        // The request uses the constructor's session ID, but execution then uses the ID returned
        // in the update response.
        val updateSessionRequest = MFUpdateSessionRequest(sessionId, encodedToken, tokenType)

        Log.d(TAG, sessionId)
        MFSDK.updateSession(updateSessionRequest) { result ->
            when (result) {
                is MFResult.Success -> {
                    payWithGooglePay(result.response.sessionId)
                }

                is MFResult.Fail -> {
                    callback(
                        "",
                        MFResult.Fail(result.error)
                    )
                }
            }
        }
    }
    //endregion

    fun setGooglePayButton(googlePayButton: View) {
        // All view changes happen inside the asynchronous readiness result, so the button keeps
        // its prior visibility until the check completes.
        checkGooglePayAvailability { available ->
            if (available) {

                googlePayButton.visibility = View.VISIBLE

                // An MFGooglePayButton is searched for its inner PayButton by ID. Any other view
                // type yields null, so the view is shown but never initialized.
                val payButton = when (googlePayButton) {
                    is MFGooglePayButton -> {
                        googlePayButton.findViewById<PayButton>(R.id.googlePayButtonWithMF)
                    }

                    is PayButton -> {
                        googlePayButton
                    }

                    else -> {
                        null
                    }
                }
                payButton ?: return@checkGooglePayAvailability


                try {
                    // allowedPaymentMethods is serialized with Gson into the JSON array string
                    // that ButtonOptions expects.
                    val buttonOptions = ButtonOptions.newBuilder()
                        .setAllowedPaymentMethods(
                            Gson().toJson(googlePayRequest.allowedPaymentMethods)
                        ).build()

                    payButton.initialize(buttonOptions)
                    // Each click starts a fresh loadPaymentData request.
                    payButton.setOnClickListener {
                        executePayment()
                    }

                } catch (exception: Exception) {
                    Log.d(TAG, "Google PayButton initialization Error!!")
                }

            } else {
                // The availability check has already sent a Fail result to callback, so this
                // branch only hides and logs.
                googlePayButton.visibility = View.GONE
                Log.d(TAG, activity.getString(R.string.googlepay_status_unavailable))

            }
        }
    }
}
