package unnamed

import com.cybefen.sdk.entity.MFError
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentResponse
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Answers the channel: a one-element list holding the invoice (InvoiceId, InvoiceURL), or the
 * error list (code, message, null).
 */
class SendPaymentReply(private val reply: BasicMessageChannel.Reply<Any?>) {
    fun success(invoice: MFSendPaymentResponse) =
        reply.reply(arrayListOf<Any?>(mapOf("InvoiceId" to invoice.invoiceId?.toLong(), "InvoiceURL" to invoice.invoiceURL)))

    fun error(error: MFError) = reply.reply(arrayListOf<Any?>(error.code, error.message, null))
}
