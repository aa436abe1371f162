/*
 * Parses a response envelope whose "Data" object carries the payment status; null when that key is
 * missing.
 */
package com.cybefen.sdk.entity.paymentstatus

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKGetPaymentStatusResponse(
    @SerializedName("Data")
    var response: MFGetPaymentStatusResponse?
) : BaseResponseModel()
