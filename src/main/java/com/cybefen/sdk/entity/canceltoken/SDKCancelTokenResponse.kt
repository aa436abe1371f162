/*
 * Models the reply to cancelling a token; Gson fills the nullable "Data" boolean, extending
 * BaseResponseModel.
 */
package com.cybefen.sdk.entity.canceltoken

import com.cybefen.sdk.entity.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class SDKCancelTokenResponse(

    @field:SerializedName("Data")
    var response: Boolean?,

    ) : BaseResponseModel()
