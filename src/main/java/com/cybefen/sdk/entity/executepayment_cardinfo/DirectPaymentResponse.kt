/*
 * Holds a direct card-payment result that Gson maps from JSON: status, identifiers, token, payment
 * URL and nested card details.
 */
package com.cybefen.sdk.entity.executepayment_cardinfo

import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo.CardInfo
import com.google.gson.annotations.SerializedName

data class DirectPaymentResponse(
    @SerializedName("Status")
    var status: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: String? = "",
    @SerializedName("PaymentId")
    var paymentId: String? = null,
    @SerializedName("Token")
    var token: String? = null,
    @SerializedName("RecurringId")
    var recurringId: String? = null,
    @SerializedName("CardInfo")
    var cardInfo: CardInfo? = null,
    @SerializedName("PaymentURL")
    var paymentURL: String? = null
)
