/*
 * Declares the gateway operations, in Kotlin suspend form, that the wrapper classes of this
 * package call. Each takes a continuation and returns Object. That Object is either the suspension
 * marker, with the value delivered through the continuation later, or the finished value itself.
 */
package com.cybefen.sdk.domain;

import com.cybefen.sdk.entity.config.Country;
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.entity.executepayment_cardinfo.MFCardInfo;
import com.cybefen.sdk.entity.initiatepayment.MFInitiatePaymentRequest;
import com.cybefen.sdk.entity.initiatesession.MFInitiateSessionRequest;
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusRequest;
import com.cybefen.sdk.entity.sendpayment.MFSendPaymentRequest;
import com.cybefen.sdk.entity.updatesession.MFUpdateSessionRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;

import com.google.gson.JsonElement;

public interface MFSDKPaymentGateWay {

    /**
     * Resolves to a map from string keys to Country, which LoadConfig passes on as it is.
     */
    Object loadConfig(Continuation<? super Map<String, Country>> continuation);

    /**
     * Most methods take Continuation<Object>, so callers holding a typed continuation must cast it to the
     * raw type.
     */
    Object initiatePayment(MFInitiatePaymentRequest mfInitiatePaymentRequest, Continuation<Object> continuation);

    Object executePayment(MFExecutePaymentRequest mfExecutePaymentRequest, Continuation<Object> continuation);

    Object sendPayment(MFSendPaymentRequest mfSendPaymentRequest, Continuation<Object> continuation);

    Object getPaymentStatus(MFGetPaymentStatusRequest mfGetPaymentStatusRequest, Continuation<Object> continuation);

    /**
     * Unlike the request-object methods, this one takes the target url and the card details as
     * separate arguments.
     */
    Object directPayment(String url, MFCardInfo cardInfo, Continuation<Object> continuation);

    Object cancelToken(String token, Continuation<Object> continuation);

    Object initiateSession(MFInitiateSessionRequest mFInitiateSessionRequest, Continuation<Object> continuation);

    Object updateSession(MFUpdateSessionRequest mFUpdateSessionRequest, Continuation<Object> continuation);

    Object cancelRecurringPayment(String recurringId, Continuation<Object> continuation);

    /**
     * Resolves to raw Gson JSON rather than one of the typed SDK responses.
     */
    Object callCallBackURL(String url, Continuation<? super JsonElement> continuation);

}
