/*
 * Request body for starting a session; both fields default to null, so callers set only what they
 * need.
 */
package com.cybefen.sdk.entity.initiatesession

import com.google.gson.annotations.SerializedName

data class MFInitiateSessionRequest(
    @SerializedName("CustomerIdentifier")
    val customerIdentifier: String? = null,
    @SerializedName("SaveToken")
    val saveToken: Boolean? = null
)
