package xb

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.views.MFResult
import com.cybefen.sdk.views.MFSDK

/** Sends the payment through MFSDK.sendPayment, in the given language, and replies with the invoice. */
class l_2 : yb.b_2 {
    override fun a(request: MFSendPaymentRequest, language: String, reply: k_2) {
        request.language = language
        MFSDK.sendPayment(request) { result ->
            when (result) {
                is MFResult.Success -> reply.success(result.response)
                is MFResult.Fail -> reply.error(result.error)
            }
        }
    }
}
