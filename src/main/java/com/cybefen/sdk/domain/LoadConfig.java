package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.config.Country;

import java.util.Map;

import je.d_2;

import te.j;

public final class LoadConfig {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public LoadConfig(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        j.f("mfSDKPaymentGateWay", mfSDKPaymentGateWay);
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    /**
     * No suspension check or cast here: whatever the gateway returns, the marker or the map,
     * reaches the caller as is.
     */
    public final Object invoke(d_2<? super Map<String, Country>> continuation) {
        return mfSDKPaymentGateWay.loadConfig(continuation);
    }
}
