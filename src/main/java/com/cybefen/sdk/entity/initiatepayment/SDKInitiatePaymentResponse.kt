/*
 * Parses a response envelope whose "Data" object holds the payment-initiation details; null when
 * absent.
 */
package com.cybefen.sdk.entity.initiatepayment

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKInitiatePaymentResponse(
    @SerializedName("Data")
    var response: MFInitiatePaymentResponse?
) : BaseResponseModel()
