/*
 * Session details parsed from JSON: session id, country code and the customer's saved card tokens.
 */
package com.cybefen.sdk.entity.initiatesession

import com.google.gson.annotations.SerializedName

data class MFInitiateSessionResponse(
    @SerializedName("SessionId")
    val sessionId: String,
    @SerializedName("CountryCode")
    val countryCode: String,
    @SerializedName("CustomerTokens")
    val customerTokens: ArrayList<CustomerTokens> = arrayListOf()
)
