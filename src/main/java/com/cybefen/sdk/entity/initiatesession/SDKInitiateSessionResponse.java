/*
 * Wraps a payload under the JSON key Data, next to the fields inherited from BaseResponseModel;
 * the constructor and setter store it unchecked, so null is allowed.
 */
package com.cybefen.sdk.entity.initiatesession;

import com.cybefen.sdk.entity.base.BaseResponseModel;

import com.google.gson.annotations.SerializedName;

public final class SDKInitiateSessionResponse extends BaseResponseModel {

    @SerializedName("Data")
    private MFInitiateSessionResponse response;

    public SDKInitiateSessionResponse(MFInitiateSessionResponse data) {
        response = data;
    }

    public final MFInitiateSessionResponse getResponse() {
        return this.response;
    }

    public final void setResponse(MFInitiateSessionResponse response) {
        this.response = response;
    }
}
