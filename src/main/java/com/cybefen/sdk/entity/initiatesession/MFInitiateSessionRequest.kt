package com.cybefen.sdk.entity.initiatesession

import ra.b_2

/**
 * Both fields default to null, so an argument-free request is valid.
 */
data class MFInitiateSessionRequest(
    @b_2("CustomerIdentifier")
    val customerIdentifier: String? = null,
    @b_2("SaveToken")
    val saveToken: Boolean? = null
)
