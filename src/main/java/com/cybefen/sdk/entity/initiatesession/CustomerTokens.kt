/*
 * Holds one saved card returned with a session, mapped from JSON keys Token, CardNumber and
 * CardBrand.
 */
package com.cybefen.sdk.entity.initiatesession

import com.google.gson.annotations.SerializedName

data class CustomerTokens(
    @SerializedName("Token")
    var token: String,
    @SerializedName("CardNumber")
    var cardNumber: String,
    @SerializedName("CardBrand")
    var cardBrand: String
)
