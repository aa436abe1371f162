/*
 * Parses a response envelope whose "Data" object holds the sent invoice; null when the key is
 * absent.
 */
package com.cybefen.sdk.entity.sendpayment

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKSendPaymentResponse(
    @SerializedName("Data")
    var response: MFSendPaymentResponse?
) : BaseResponseModel()
