/*
 * Models the reply to cancelling a recurring payment; Gson fills the nullable "Data" boolean, and
 * the class extends BaseResponseModel.
 */
package com.cybefen.sdk.entity.cancelrecurring

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKCancelRecurringPaymentResponse(

    @field:SerializedName("Data")
    var response: Boolean?,

    ) : BaseResponseModel()
