/*
 * Carries the settings for a payment card view: session id, country code, view style and whether
 * an NFC card-reading icon shows, with each property mapped to its JSON key by Gson.
 */
package com.cybefen.sdk.entity

import com.google.gson.annotations.SerializedName

data class PaymentCardViewConfig(

    @field:SerializedName("SessionId")
    var sessionId: String,

    @field:SerializedName("CountryCode")
    var countryCode: String,

    @field:SerializedName("CardViewStyle")
    var cardViewStyle: MFCardViewStyle,

    @field:SerializedName("ShowNFCReadCardIcon")
    var showNFCReadCardIcon: Boolean,
)
