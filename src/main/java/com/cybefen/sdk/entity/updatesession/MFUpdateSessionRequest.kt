/*
 * Carries the session update sent as JSON, each field under its annotated PascalCase key.
 */
package com.cybefen.sdk.entity.updatesession

import com.google.gson.annotations.SerializedName

/**
 * Only securityCode is optional, defaulting to null.
 */
internal data class MFUpdateSessionRequest(
    @SerializedName("SessionId")
    var sessionId: String,
    @SerializedName("Token")
    var token: String,
    @SerializedName("TokenType")
    val tokenType: String,
    @SerializedName("SecurityCode")
    val securityCode: String? = null,
)
