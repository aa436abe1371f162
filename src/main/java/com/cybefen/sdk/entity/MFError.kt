/*
 * Pairs an error code with a message; either may be null.
 */
package com.cybefen.sdk.entity

data class MFError(
    val code: String?,
    val message: String?,
)
