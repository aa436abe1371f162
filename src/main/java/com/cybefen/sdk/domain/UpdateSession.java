/*
 * Updates a session by forwarding the request to the gateway, following the suspend convention. A
 * suspended call returns the marker so the caller suspends as well. A finished call returns its
 * result cast to the update-session response.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest;
import com.cybefen.sdk.entity.updatesession.SDKUpdateSessionResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSession {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public UpdateSession(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    /**
     * The raw cast fits the typed continuation to the gateway's Continuation<Object> parameter.
     */
    public final Object invoke(MFUpdateSessionRequest request, Continuation<? super SDKUpdateSessionResponse> continuation) {
        Object result = mfSDKPaymentGateWay.updateSession(request, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Reached only when the gateway returned a value at once rather than suspending.
        return (SDKUpdateSessionResponse) result;
    }
}
