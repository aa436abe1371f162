/*
 * Holds the field captions for holder name, number, expiry and security code.
 */
package com.cybefen.sdk.entity

import com.google.gson.annotations.SerializedName

/**
 * Uses the same JSON keys as the placeholder class, so each caption pairs with its placeholder.
 */
data class MFCardViewText(
    @SerializedName("HolderName")
    var holderName: String = "Card Holder Name",
    @SerializedName("CardNumber")
    var cardNumber: String = "Card Number",
    @SerializedName("ExpiryDate")
    var expiryDate: String = "Expiry Date",
    @SerializedName("SecurityCode")
    var securityCode: String = "Security Code"
)
