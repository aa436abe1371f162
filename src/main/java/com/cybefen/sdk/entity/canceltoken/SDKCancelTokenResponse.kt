package com.cybefen.sdk.entity.canceltoken

import com.cybefen.sdk.entity.base.BaseResponseModel
import ra.b_2

/**
 * response is nullable, so callers must treat null separately from false.
 */
data class SDKCancelTokenResponse(

    @field:b_2("Data")
    var response: Boolean?,

    ) : BaseResponseModel()
