package unnamed

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest

/** The payment SDK's send-payment channel call. */
interface SendPaymentApi {
    fun sendPayment(request: MFSendPaymentRequest, language: String, reply: SendPaymentReply)
}
