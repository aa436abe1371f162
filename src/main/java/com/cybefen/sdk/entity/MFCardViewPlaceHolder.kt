/*
 * Holds the placeholder strings shown in the four card input fields. Gson maps them to the
 * capitalized JSON keys.
 */
package com.cybefen.sdk.entity

import com.google.gson.annotations.SerializedName

/**
 * Omitting an argument keeps its English default, for example expiryDate stays "MM / YY".
 */
data class MFCardViewPlaceHolder(
    @SerializedName("HolderName")
    var holderName: String = "Name On Card",
    @SerializedName("CardNumber")
    var cardNumber: String = "Number",
    @SerializedName("ExpiryDate")
    var expiryDate: String = "MM / YY",
    @SerializedName("SecurityCode")
    var securityCode: String = "CVV"
)
