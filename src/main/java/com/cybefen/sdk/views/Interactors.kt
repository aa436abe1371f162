/*
 * Groups the domain operations for config loading, payments, payment status, cancelling recurring
 * payments and tokens, and session setup into one value that is passed as a unit.
 */
package com.cybefen.sdk.views

import com.cybefen.sdk.domain.CancelRecurringPayment
import com.cybefen.sdk.domain.CancelToken
import com.cybefen.sdk.domain.DirectPayment
import com.cybefen.sdk.domain.ExecutePayment
import com.cybefen.sdk.domain.GetPaymentStatus
import com.cybefen.sdk.domain.InitiatePayment
import com.cybefen.sdk.domain.InitiateSession
import com.cybefen.sdk.domain.LoadConfig
import com.cybefen.sdk.domain.SendPayment
import com.cybefen.sdk.domain.UpdateSession

/**
 * As a data class, two instances are equal when every held operation is equal, and copy() can
 * replace a single operation.
 */
internal data class Interactors(
    val loadConfig: LoadConfig,
    val sendPayment: SendPayment,
    val initiatePayment: InitiatePayment,
    val getPaymentStatus: GetPaymentStatus,
    val cancelRecurringPayment: CancelRecurringPayment,
    val cancelToken: CancelToken,
    val executePayment: ExecutePayment,
    val directPayment: DirectPayment,
    val initiateSession: InitiateSession,
    val updateSession: UpdateSession
)
