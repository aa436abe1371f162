package unnamed

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK

/** Sends the payment through MFSDK.sendPayment, in the given language, and replies with the invoice. */
class PaymentSender : SendPaymentApi {
    override fun sendPayment(request: MFSendPaymentRequest, language: String, reply: SendPaymentReply) {
        request.language = language
        MFSDK.sendPayment(request) { result ->
            when (result) {
                is MFResult.Success -> reply.success(result.response)
                is MFResult.Fail -> reply.error(result.error)
            }
        }
    }
}
