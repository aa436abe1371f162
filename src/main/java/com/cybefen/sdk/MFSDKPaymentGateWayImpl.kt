/*
 * Implements the payment gateway by forwarding each call unchanged to the Retrofit interface. The
 * one exception is loadConfig, which also stores the loaded countries in ConfigManager. Each
 * forwarded call returns the typed response as Any, so callers must cast it.
 */
package com.cybefen.sdk

import com.cybefen.sdk.domain.MFSDKPaymentGateWay
import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.network.ConfigManager
import com.cybefen.sdk.network.RetrofitBuilder
import com.google.gson.JsonElement

/**
 * The gateway the use cases call: each call goes through a PaymentAPIs built at that moment, so it
 * takes ConfigManager's base URL of that moment. The system property CONFIG_URL_PROPERTY, when
 * set, points the config file at another server.
 */
internal class MFSDKPaymentGateWayImpl : MFSDKPaymentGateWay {

    /**
     * A get() with no backing field, so it is evaluated on every access and no interface reference
     * is kept between calls.
     */
    private val api get() = RetrofitBuilder.INSTANCE.paymentAPIs()

    override suspend fun loadConfig(): Map<String, Country> {
        // getProperty returns null when the property is unset, and then the built-in config URL is
        // used. The property is read on each call, so setting it before a later loadConfig changes
        // the URL for that call.
        val url = System.getProperty(CONFIG_URL_PROPERTY) ?: RetrofitBuilder.API_LOAD_CONFIG
        // setCountries runs only after the request returns a map. If loadConfig throws,
        // ConfigManager is not touched and the exception reaches the caller.
        return api.loadConfig(url).also { ConfigManager.INSTANCE.setCountries(it) }
    }

    /**
     * The declared return type Any drops the response type that the interface gives. Use cases
     * cast it back, as GetPaymentStatus does with its status response.
     */
    override suspend fun initiatePayment(request: MFInitiatePaymentRequest): Any = api.initiatePayment(request)

    override suspend fun executePayment(request: MFExecutePaymentRequest): Any = api.executePayment(request)

    override suspend fun sendPayment(request: MFSendPaymentRequest): Any = api.sendPayment(request)

    override suspend fun getPaymentStatus(request: MFGetPaymentStatusRequest): Any = api.getPaymentStatus(request)

    override suspend fun directPayment(url: String, cardInfo: MFCardInfo): Any = api.directPayment(url, cardInfo)

    override suspend fun cancelToken(token: String): Any = api.cancelToken(token)

    override suspend fun initiateSession(request: MFInitiateSessionRequest): Any = api.initiateSession(request)

    override suspend fun updateSession(request: MFUpdateSessionRequest): Any = api.updateSession(request)

    override suspend fun cancelRecurringPayment(recurringId: String): Any = api.cancelRecurringPayment(recurringId)

    /**
     * Unlike the other calls, this keeps its JsonElement type, because the callback page is parsed
     * as raw JSON.
     */
    override suspend fun callCallBackURL(url: String): JsonElement = api.callCallBackURL(url)

    companion object {
        const val CONFIG_URL_PROPERTY = "cybefen.configUrl"
    }
}
