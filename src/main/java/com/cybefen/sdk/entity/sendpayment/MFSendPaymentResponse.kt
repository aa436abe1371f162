package com.cybefen.sdk.entity.sendpayment

import ra.b_2

/**
 * Every field is nullable and defaults to null, allowing no-argument construction.
 */
data class MFSendPaymentResponse(
    @b_2("InvoiceId")
    var invoiceId: Int? = null,
    @b_2("InvoiceURL")
    var invoiceURL: String? = null,
    @b_2("CustomerReference")
    var customerReference: String? = null,
    @b_2("UserDefinedField")
    var userDefinedField: String? = null
)
