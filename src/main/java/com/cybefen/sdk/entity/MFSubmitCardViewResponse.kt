/*
 * Holds the card brand and session id that Gson reads from a card-view submission reply.
 */
package com.cybefen.sdk.entity

import com.google.gson.annotations.SerializedName

data class MFSubmitCardViewResponse(

    @field:SerializedName("CardBrand")
    val cardBrand: String,

    @field:SerializedName("SessionId")
    val sessionId: String
)
