/*
 * Invoice details returned after sending a payment, mapped from JSON by the listed keys.
 */
package com.cybefen.sdk.entity.sendpayment

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key leaves its field null.
 */
data class MFSendPaymentResponse(
    @SerializedName("InvoiceId")
    var invoiceId: Int? = null,
    @SerializedName("InvoiceURL")
    var invoiceURL: String? = null,
    @SerializedName("CustomerReference")
    var customerReference: String? = null,
    @SerializedName("UserDefinedField")
    var userDefinedField: String? = null
)
