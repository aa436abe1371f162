package com.cybefen.sdk.entity.paymentstatus

import com.cybefen.sdk.entity.base.BaseResponseModel
import ra.b_2

/**
 * response is nullable; check it before reading payment status details.
 */
data class SDKGetPaymentStatusResponse(
    @b_2("Data")
    var response: MFGetPaymentStatusResponse?
) : BaseResponseModel()
