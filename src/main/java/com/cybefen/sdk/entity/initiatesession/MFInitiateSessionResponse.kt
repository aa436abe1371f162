package com.cybefen.sdk.entity.initiatesession

import ra.b_2

/**
 * Only customerTokens has a default, an empty list; sessionId and countryCode are required.
 */
data class MFInitiateSessionResponse(
    @b_2("SessionId")
    val sessionId: String,
    @b_2("CountryCode")
    val countryCode: String,
    @b_2("CustomerTokens")
    val customerTokens: ArrayList<CustomerTokens> = arrayListOf()
)
