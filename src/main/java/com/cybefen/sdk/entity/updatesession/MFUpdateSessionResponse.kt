/*
 * Receives a session update reply, read by Gson into a session ID and country code.
 */
package com.cybefen.sdk.entity.updatesession

import com.google.gson.annotations.SerializedName

internal data class MFUpdateSessionResponse(
    @SerializedName("SessionId")
    var sessionId: String,

    @SerializedName("CountryCode")
    var countryCode: String
)
