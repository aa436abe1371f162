/*
 * Wraps one AutoCapture flag; being a primitive boolean, it defaults to false and Gson always
 * writes it.
 */
package com.cybefen.sdk.entity.executepayment;

import com.google.gson.annotations.SerializedName;

public class ProcessingDetails {
    @SerializedName("AutoCapture")
    private boolean autoCapture;

    public boolean isAutoCapture() {
        return autoCapture;
    }

    public void setAutoCapture(boolean autoCapture) {
        this.autoCapture = autoCapture;
    }
}
