package com.cybefen.sdk.entity.initiatesession

import ra.b_2

/**
 * All three fields are non-null Strings without defaults, so each must be supplied.
 */
data class CustomerTokens(
    @b_2("Token")
    var token: String,
    @b_2("CardNumber")
    var cardNumber: String,
    @b_2("CardBrand")
    var cardBrand: String
)
