/*
 * Builds a card-payment request for either a saved card token or raw card details. Each
 * constructor sets PaymentType and only the fields for that mode. Either recurring setter can then
 * be called to turn IsRecurring on and clear SaveToken.
 */
package com.cybefen.sdk.entity.executepayment_cardinfo

import com.cybefen.sdk.enums.MFRecurringType
import com.cybefen.sdk.utils.Const

class MFCardInfo {
    private var IsRecurring: Boolean? = false

    private var IntervalDays: Int? = null

    private var RecurringType: String? = null
    var Iteration = 0
    private var SaveToken: Boolean? = null
    private var Token: String? = null
    var Bypass3DS: Boolean? = false
    private var PaymentType: String? = null
    var card: CardInfo? = null

    data class CardInfo(
        var Number: String,
        var ExpiryMonth: String,
        var ExpiryYear: String,
        var SecurityCode: String,
        var CardHolderName: String
    )

    /**
     * In token mode card stays null and Bypass3DS keeps its false default.
     */
    constructor(cardToken: String) {
        PaymentType = Const.KEY_TOKEN
        Token = cardToken
    }

    @JvmOverloads
    internal constructor(
        number: String,
        expiryMonth: String,
        expiryYear: String,
        securityCode: String,
        cardHolderName: String,
        bypass3DS: Boolean = false,
        saveToken: Boolean = false
    ) {
        PaymentType = Const.KEY_CARD
        card = CardInfo(number, expiryMonth, expiryYear, securityCode, cardHolderName)
        SaveToken = saveToken
        // Saving a token forces Bypass3DS on; for example, saveToken=true with bypass3DS=false
        // gives Bypass3DS=true.
        Bypass3DS = if (saveToken) true else bypass3DS
    }

    internal fun setRecurringIntervalDays(intervalDays: Int) {
        IsRecurring = true
        IntervalDays = intervalDays
        // Recurring payments never save a token, whatever the constructor set.
        SaveToken = false
    }

    internal fun setRecurringPeriod(mfRecurringType: MFRecurringType) {
        IsRecurring = true
        SaveToken = false
        // Only CUSTOM supplies interval days; DAILY, WEEKLY and MONTHLY set only RecurringType and
        // leave IntervalDays as it was.
        if (mfRecurringType is MFRecurringType.CUSTOM) {
            RecurringType = mfRecurringType.type
            IntervalDays = mfRecurringType.days
        } else if (mfRecurringType is MFRecurringType.DAILY) {
            RecurringType = mfRecurringType.type
        } else if (mfRecurringType is MFRecurringType.WEEKLY) {
            RecurringType = mfRecurringType.type
        } else if (mfRecurringType is MFRecurringType.MONTHLY) {
            RecurringType = mfRecurringType.type
        }
    }
}
