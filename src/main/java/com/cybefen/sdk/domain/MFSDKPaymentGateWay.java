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

import je.d_2;

import qa.n;

/**
 * Each method returns Object: either the finished result or COROUTINE_SUSPENDED, which the use
 * cases pass through untouched.
 */
public interface MFSDKPaymentGateWay {

    /**
     * loadConfig and callCallBackURL take typed continuations, so callers need no cast.
     */
    Object loadConfig(d_2<? super Map<String, Country>> continuation);

    /**
     * Most methods take d_2<Object>, so callers holding a typed continuation must cast it to the
     * raw type.
     */
    Object initiatePayment(MFInitiatePaymentRequest mfInitiatePaymentRequest, d_2<Object> continuation);

    Object executePayment(MFExecutePaymentRequest mfExecutePaymentRequest, d_2<Object> continuation);

    Object sendPayment(MFSendPaymentRequest mfSendPaymentRequest, d_2<Object> continuation);

    Object getPaymentStatus(MFGetPaymentStatusRequest mfGetPaymentStatusRequest, d_2<Object> continuation);

    Object directPayment(String string, MFCardInfo mFCardInfo, d_2<Object> continuation);

    Object cancelToken(String string, d_2<Object> continuation);

    Object initiateSession(MFInitiateSessionRequest mFInitiateSessionRequest, d_2<Object> continuation);

    Object updateSession(MFUpdateSessionRequest mFUpdateSessionRequest, d_2<Object> continuation);

    Object cancelRecurringPayment(String string, d_2<Object> continuation);

    Object callCallBackURL(String string, d_2<? super n> continuation);

}
