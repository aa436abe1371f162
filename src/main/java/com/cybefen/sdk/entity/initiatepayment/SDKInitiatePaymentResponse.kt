package com.cybefen.sdk.entity.initiatepayment

import com.cybefen.sdk.entity.base.BaseResponseModel
import ra.b_2

/**
 * response is nullable, so callers must handle a reply without Data.
 */
data class SDKInitiatePaymentResponse(
    @b_2("Data")
    var response: MFInitiatePaymentResponse?
) : BaseResponseModel()
