/*
 * Wraps the payment result from the JSON Data field, alongside fields inherited from
 * BaseResponseModel.
 */
package com.cybefen.sdk.entity.executepayment

import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.entity.base.BaseResponseModel

internal data class SDKExecutePaymentResponse(
    @SerializedName("Data")
    var response: MFExecutePaymentResponse?
) : BaseResponseModel()
