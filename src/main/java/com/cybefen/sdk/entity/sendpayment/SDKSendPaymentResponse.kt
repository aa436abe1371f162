package com.cybefen.sdk.entity.sendpayment

import com.cybefen.sdk.entity.base.BaseResponseModel
import ra.b_2

/**
 * response is nullable, so callers must check it before reading invoice fields.
 */
data class SDKSendPaymentResponse(
    @b_2("Data")
    var response: MFSendPaymentResponse?
) : BaseResponseModel()
