/*
 * Loads the country configuration map from the gateway by delegating the suspend call unchanged.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.config.Country;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class LoadConfig {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public LoadConfig(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(Continuation<? super Map<String, Country>> continuation) {
        // The return is either the suspension marker or the map, passed on without any cast.
        return mfSDKPaymentGateWay.loadConfig(continuation);
    }
}
