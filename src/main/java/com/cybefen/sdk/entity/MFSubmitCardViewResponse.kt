package com.cybefen.sdk.entity

import ra.b_2

/**
 * Both values are non-null, so every instance carries a brand and a session.
 */
data class MFSubmitCardViewResponse(

    @field:b_2("CardBrand")
    val cardBrand: String,

    @field:b_2("SessionId")
    val sessionId: String
)
