/*
 * Retrofit generates the implementation of this interface. Each suspend function becomes one HTTP
 * request, whose path comes from a RetrofitBuilder constant and whose body, where present, is the
 * request object serialized by the converter Retrofit was built with. A failed request surfaces as
 * an exception thrown from the suspend call, not as a returned value.
 */
package com.cybefen.sdk.network

import com.cybefen.sdk.entity.cancelrecurring.SDKCancelRecurringPaymentResponse
import com.cybefen.sdk.entity.canceltoken.SDKCancelTokenResponse
import com.cybefen.sdk.entity.config.Country
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest
import com.cybefen.sdk.entity.executepayment.SDKExecutePaymentResponse
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo
import com.cybefen.sdk.entity.executepayment_cardinfo.SDKDirectPaymentResponse
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest
import com.cybefen.sdk.entity.initiatepayment.SDKInitiatePaymentResponse
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest
import com.cybefen.sdk.entity.initiatesession.SDKInitiateSessionResponse
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest
import com.cybefen.sdk.entity.paymentstatus.SDKGetPaymentStatusResponse
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest
import com.cybefen.sdk.entity.sendpayment.SDKSendPaymentResponse
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest
import com.cybefen.sdk.entity.updatesession.SDKUpdateSessionResponse
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The payment server's calls, relative to ConfigManager's base URL; the config file, the direct
 * payment and the callback page take a whole URL.
 */
internal interface PaymentAPIs {

    @GET
    suspend fun loadConfig(@Url url: String): Map<String, Country>

    /**
     * Annotation arguments must be compile-time constants, hence the const paths. A relative path
     * is joined to the base URL current when the interface was built.
     */
    @POST(RetrofitBuilder.API_INITIATE_PAYMENT)
    suspend fun initiatePayment(@Body request: MFInitiatePaymentRequest): SDKInitiatePaymentResponse

    @POST(RetrofitBuilder.API_SEND_PAYMENT)
    suspend fun sendPayment(@Body request: MFSendPaymentRequest): SDKSendPaymentResponse

    @POST(RetrofitBuilder.API_EXECUTE_PAYMENT)
    suspend fun executePayment(@Body request: MFExecutePaymentRequest): SDKExecutePaymentResponse

    @POST(RetrofitBuilder.API_GET_PAYMENT_STATUS)
    suspend fun getPaymentStatus(@Body request: MFGetPaymentStatusRequest): SDKGetPaymentStatusResponse

    @POST(RetrofitBuilder.API_CANCEL_TOKEN)
    suspend fun cancelToken(@Query("token") token: String): SDKCancelTokenResponse

    @POST(RetrofitBuilder.API_CANCEL_RECURRING_PAYMENT)
    suspend fun cancelRecurringPayment(@Query("recurringId") recurringId: String): SDKCancelRecurringPaymentResponse

    @POST(RetrofitBuilder.API_INIT_SESSION)
    suspend fun initiateSession(@Body request: MFInitiateSessionRequest): SDKInitiateSessionResponse

    @POST(RetrofitBuilder.API_UPDATE_SESSION)
    suspend fun updateSession(@Body request: MFUpdateSessionRequest): SDKUpdateSessionResponse

    /**
     * Both the URL and the body come from the caller: the card info is serialized as the body and
     * posted to whatever URL is passed.
     */
    @POST
    suspend fun directPayment(@Url url: String, @Body cardInfo: MFCardInfo): SDKDirectPaymentResponse

    /**
     * Returns a raw JsonElement because no response class fixes the callback page's shape, so any
     * JSON value parses.
     */
    @GET
    suspend fun callCallBackURL(@Url url: String): JsonElement
}
