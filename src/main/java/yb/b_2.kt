package yb

import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import xb.k_2

/** The payment SDK's send-payment channel call. */
interface b_2 {
    fun a(request: MFSendPaymentRequest, language: String, reply: k_2)
}
