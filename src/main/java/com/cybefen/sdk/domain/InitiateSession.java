/*
 * Opens a session by forwarding the request to the gateway. If the call suspends, the marker is
 * returned so the caller suspends too. If it completes, its result is cast to the session
 * response.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest;
import com.cybefen.sdk.entity.initiatesession.SDKInitiateSessionResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class InitiateSession {

    private final MFSDKPaymentGateWay mfSDKPaymentGateWay;

    public InitiateSession(MFSDKPaymentGateWay mfSDKPaymentGateWay) {
        Intrinsics.checkNotNullParameter(mfSDKPaymentGateWay, "mfSDKPaymentGateWay");
        this.mfSDKPaymentGateWay = mfSDKPaymentGateWay;
    }

    public final Object invoke(MFInitiateSessionRequest request, Continuation<? super SDKInitiateSessionResponse> continuation) {
        // The raw cast only widens the continuation type, because the gateway takes Continuation<Object>.
        Object result = mfSDKPaymentGateWay.initiateSession(request, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // The type is checked here only on the immediate path; a result delivered later through
        // the continuation never passes this cast.
        return (SDKInitiateSessionResponse) result;
    }
}
