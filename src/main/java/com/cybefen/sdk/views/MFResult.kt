package com.cybefen.sdk.views

import com.cybefen.sdk.entity.MFError

/**
 * What every SDK call hands to its callback: the response, or the error that stopped it.
 */
sealed class MFResult<T> {
    data class Success<T>(val response: T) : MFResult<T>()
    data class Fail<T>(val error: MFError) : MFResult<T>()
}
