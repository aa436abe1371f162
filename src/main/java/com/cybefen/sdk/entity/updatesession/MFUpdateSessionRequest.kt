package com.cybefen.sdk.entity.updatesession

import ra.b_2

/**
 * Only securityCode may be omitted; it defaults to null.
 */
internal data class MFUpdateSessionRequest(
    @b_2("SessionId")
    var sessionId: String,
    @b_2("Token")
    var token: String,
    @b_2("TokenType")
    val tokenType: String,
    @b_2("SecurityCode")
    val securityCode: String? = null,
)
