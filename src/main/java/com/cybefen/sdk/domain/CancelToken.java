package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.canceltoken.SDKCancelTokenResponse;

import je.d_2;

import ke.a_2;

import te.j;

public final class CancelToken {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public CancelToken(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        j.f("mfSDKPaymentGateWay", mfSDKPaymentGateWay);
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    /**
     * Returns COROUTINE_SUSPENDED unchanged; any other result is cast to the token-cancel
     * response.
     */
    public final Object invoke(String string, d_2<? super SDKCancelTokenResponse> continuation) {
        Object result = mfSDKPaymentGateWay.cancelToken(string, (d_2) continuation);
        if (result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return (SDKCancelTokenResponse) result;
    }
}
