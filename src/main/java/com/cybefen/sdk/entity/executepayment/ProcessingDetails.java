package com.cybefen.sdk.entity.executepayment;

import ra.b_2;

public class ProcessingDetails {
    /**
     * A primitive boolean, so an unset value is false, never null.
     */
    @b_2("AutoCapture")
    private boolean autoCapture;

    public boolean isAutoCapture() {
        return autoCapture;
    }

    public void setAutoCapture(boolean autoCapture) {
        this.autoCapture = autoCapture;
    }
}
