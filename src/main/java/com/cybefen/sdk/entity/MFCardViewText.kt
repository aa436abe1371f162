package com.cybefen.sdk.entity

import ra.b_2

/**
 * Every field has a default, so copy() can change one label and keep the rest.
 */
data class MFCardViewText(
    @b_2("HolderName")
    var holderName: String = "Card Holder Name",
    @b_2("CardNumber")
    var cardNumber: String = "Card Number",
    @b_2("ExpiryDate")
    var expiryDate: String = "Expiry Date",
    @b_2("SecurityCode")
    var securityCode: String = "Security Code"
)
