/*
 * Wraps an update-session result so Gson reads it from the "Data" key of a response, alongside
 * whatever fields the base response model contributes.
 */
package com.cybefen.sdk.entity.updatesession;

import com.cybefen.sdk.entity.base.BaseResponseModel;

import com.google.gson.annotations.SerializedName;

public final class SDKUpdateSessionResponse extends BaseResponseModel {

    @SerializedName("Data")
    private MFUpdateSessionResponse response;

    public SDKUpdateSessionResponse(MFUpdateSessionResponse response) {

        this.response = response;
    }

    public final MFUpdateSessionResponse getResponse() {
        return response;
    }

    public final void setResponse(MFUpdateSessionResponse response) {
        this.response = response;
    }
}
