package com.cybefen.sdk.entity

import ra.b_2

/**
 * All fields are var, so a config can be edited after construction.
 */
data class PaymentCardViewConfig(

    @field:b_2("SessionId")
    var sessionId: String,

    @field:b_2("CountryCode")
    var countryCode: String,

    @field:b_2("CardViewStyle")
    var cardViewStyle: MFCardViewStyle,

    @field:b_2("ShowNFCReadCardIcon")
    var showNFCReadCardIcon: Boolean,
)
