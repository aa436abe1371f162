/*
 * Cancels a saved token through the gateway, returning the suspension marker when the call
 * suspends, or otherwise the immediate result cast to the token-cancel response.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.canceltoken.SDKCancelTokenResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class CancelToken {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public CancelToken(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(String token, Continuation<? super SDKCancelTokenResponse> continuation) {
        Object result = mfSDKPaymentGateWay.cancelToken(token, (Continuation) continuation);
        // When the call is suspended, the response arrives later through the continuation, not as
        // this return value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (SDKCancelTokenResponse) result;
    }
}
