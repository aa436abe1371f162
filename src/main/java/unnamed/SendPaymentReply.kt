package unnamed

import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentResponse

/**
 * Answers the channel: a one-element list holding the invoice (InvoiceId, InvoiceURL), or the
 * error list (code, message, null).
 */
class SendPaymentReply(private val reply: nd.a_2) {
    fun success(invoice: MFSendPaymentResponse) =
        reply.a(arrayListOf<Any?>(mapOf("InvoiceId" to invoice.invoiceId?.toLong(), "InvoiceURL" to invoice.invoiceURL)))

    fun error(error: MFError) = reply.a(arrayListOf<Any?>(error.code, error.message, null))
}
