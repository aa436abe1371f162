package com.cybefen.sdk.utils

/**
 * The pages the payment page returns to, sent in every execute and send request, and the
 * PaymentType values of MFCardInfo.
 */
object Const {
    val CALL_BACK_URL = "https://sdk.cybefen.example/callback"
    val ERROR_URL = "https://sdk.cybefen.example/error"
    val KEY_TOKEN = "token"
    val KEY_CARD = "card"
}
