package com.cybefen.sdk.entity

import ra.b_2

/**
 * Every field has a default, so MFCardViewPlaceHolder() yields the English strings below.
 */
data class MFCardViewPlaceHolder(
    @b_2("HolderName")
    var holderName: String = "Name On Card",
    @b_2("CardNumber")
    var cardNumber: String = "Number",
    @b_2("ExpiryDate")
    var expiryDate: String = "MM / YY",
    @b_2("SecurityCode")
    var securityCode: String = "CVV"
)
