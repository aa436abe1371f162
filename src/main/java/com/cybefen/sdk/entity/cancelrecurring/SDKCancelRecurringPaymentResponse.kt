package com.cybefen.sdk.entity.cancelrecurring

import com.cybefen.sdk.entity.base.BaseResponseModel
import ra.b_2

/**
 * The generated equals and hashCode compare only response, ignoring inherited BaseResponseModel
 * fields.
 */
data class SDKCancelRecurringPaymentResponse(

    @field:b_2("Data")
    var response: Boolean?,

    ) : BaseResponseModel()
