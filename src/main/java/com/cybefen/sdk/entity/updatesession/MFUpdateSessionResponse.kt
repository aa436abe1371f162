package com.cybefen.sdk.entity.updatesession

import ra.b_2

/**
 * Both properties are var, so they can be reassigned after construction.
 */
internal data class MFUpdateSessionResponse(
    @b_2("SessionId")
    var sessionId: String,

    @b_2("CountryCode")
    var countryCode: String
)
