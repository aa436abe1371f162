/*
 * Internal Gson wrapper that takes the direct-payment result from the Data field and inherits the
 * base response fields.
 */
package com.cybefen.sdk.entity.executepayment_cardinfo

import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.entity.base.BaseResponseModel

internal data class SDKDirectPaymentResponse(
    @SerializedName("Data")
    var response: DirectPaymentResponse?
) : BaseResponseModel()
