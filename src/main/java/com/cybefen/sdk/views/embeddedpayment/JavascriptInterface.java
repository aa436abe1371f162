/*
 * Turns calls from the card view page's script into SDK callbacks. A validation result goes to
 * `onSessionValidated`. A submitted card starts `MFSDKMain.callExecutePayment` with the stored
 * request, activity, language and callback. BIN and height changes go to optional listeners. The
 * request, activity, apiLang and callBack getters throw until their values are set, so the page
 * must not submit a payment before then. `onSessionValidated` must be non-null when a validation
 * result arrives, and `deleteSessionData` clears it together with the stored validation result.
 */
package com.cybefen.sdk.views.embeddedpayment;

import android.app.Activity;

import com.cybefen.sdk.entity.MFError;
import com.cybefen.sdk.entity.MFSubmitCardViewResponse;
import com.cybefen.sdk.entity.executepayment.MFExecutePaymentRequest;
import com.cybefen.sdk.entity.paymentstatus.MFGetPaymentStatusResponse;
import com.cybefen.sdk.enums.ErrorsEnum;
import com.cybefen.sdk.views.MFResult;
import com.cybefen.sdk.views.MFSDKMain;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bridge exposed to the card view page; the annotated methods are called from its script.
 */
public final class JavascriptInterface {
    private final android.content.Context context;

    /**
     * Null until `callValidate` runs, and null again after `deleteSessionData`; a failed
     * validation leaves an earlier value in place.
     */
    private MFSubmitCardViewResponse submitCardViewResponse;
    /**
     * Used by both validation methods, which throw if it is null. WebView calls bridge methods on
     * a background thread, not the main thread, so this listener runs on that thread.
     */
    private Function1<? super MFResult<String>, Unit> onSessionValidated;

    /**
     * Never invoked here; it is passed on to `callExecutePayment` as is and may be null.
     */
    private Function1<? super String, Unit> onInvoiceCreated;

    /**
     * Receives the payment outcome, from both the failure path and the executed payment. It is a
     * public field, but `getCallBack` throws while it is null.
     */
    public Function2<? super String, ? super MFResult<MFGetPaymentStatusResponse>, Unit> callBack;

    public String apiLang;

    public MFExecutePaymentRequest request;

    public Activity activity;
    /**
     * Optional: a BIN change with no listener set is dropped.
     */
    private Function1<? super String, Unit> onCardBinChanged;

    public final MFSubmitCardViewResponse getSubmitCardViewResponse() {
        return submitCardViewResponse;
    }

    public void setSubmitCardViewResponse(MFSubmitCardViewResponse submitCardViewResponse) {
        this.submitCardViewResponse = submitCardViewResponse;
    }


    /**
     * Wraps the page's error text in a Fail result with the embedded-payment status code. It
     * throws NullPointerException if no validation listener is set, for example after
     * `deleteSessionData`.
     */
    @android.webkit.JavascriptInterface
    public final void returnValidateFailed(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Function1<? super MFResult<String>, Unit> validatedCallback = onSessionValidated;
        Intrinsics.checkNotNull(validatedCallback);
        validatedCallback.invoke(new MFResult.Fail<>(new MFError(ErrorsEnum.EMBEDDED_PAYMENT_ERROR.getStatusCode(), error)));
    }

    /**
     * Saves the brand and session id before notifying, so the listener can read both through
     * `getSubmitCardViewResponse`, although the result itself carries only the brand.
     */
    @android.webkit.JavascriptInterface
    public final void callValidate(String cardBrand, String sessionId) {
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        submitCardViewResponse = new MFSubmitCardViewResponse(cardBrand, sessionId);
        Function1<? super MFResult<String>, Unit> validatedCallback = onSessionValidated;
        Intrinsics.checkNotNull(validatedCallback);
        validatedCallback.invoke(new MFResult.Success<>(submitCardViewResponse.getCardBrand()));
    }

    /**
     * After this call, a validation result from the page throws until a new listener is set with
     * `setOnSessionValidated`.
     */
    public final void deleteSessionData() {
        submitCardViewResponse = null;
        onSessionValidated = null;
    }

    public final Function1<MFResult<String>, Unit> getOnSessionValidated() {
        return (Function1<MFResult<String>, Unit>) onSessionValidated;
    }

    public final void setOnSessionValidated(Function1<? super MFResult<String>, Unit> onSessionValidated) {
        this.onSessionValidated = onSessionValidated;
    }

    public final Function1<String, Unit> getOnInvoiceCreated() {
        return (Function1<String, Unit>) onInvoiceCreated;
    }

    public final void setOnInvoiceCreated(Function1<? super String, Unit> onInvoiceCreated) {
        this.onInvoiceCreated = onInvoiceCreated;
    }

    /**
     * Throws UninitializedPropertyAccessException while `callBack` is unset, so every payment path
     * fails early if it was never assigned.
     */
    public final Function2<String, MFResult<MFGetPaymentStatusResponse>, Unit> getCallBack() {
        Function2<? super String, ? super MFResult<MFGetPaymentStatusResponse>, Unit> currentCallBack = callBack;
        if (currentCallBack == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callBack");
            throw null;
        }
        return (Function2<String, MFResult<MFGetPaymentStatusResponse>, Unit>) currentCallBack;
    }

    public final void setCallBack(Function2<? super String, ? super MFResult<MFGetPaymentStatusResponse>, Unit> callBack) {
        Intrinsics.checkNotNullParameter(callBack, "<set-?>");
        this.callBack = callBack;
    }

    /**
     * Throws while `apiLang` is unset, as `getRequest` and `getActivity` do for their own fields.
     */
    public final String getApiLang() {
        String currentApiLang = apiLang;
        if (currentApiLang == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiLang");
        }
        return currentApiLang;
    }

    public final void setApiLang( String apiLang) {
        Intrinsics.checkNotNullParameter(apiLang, "<set-?>");
        this.apiLang = apiLang;
    }

    public final MFExecutePaymentRequest getRequest() {
        MFExecutePaymentRequest currentRequest = request;
        if (currentRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("request");
        }
        return currentRequest;
    }

    public final void setRequest(MFExecutePaymentRequest request) {
        Intrinsics.checkNotNullParameter(request, "<set-?>");
        this.request = request;
    }

    public final Activity getActivity() {
        Activity currentActivity = activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return currentActivity;
    }

    public final void setActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    public JavascriptInterface( android.content.Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final android.content.Context getContext() {
        return context;
    }


    /**
     * Reports the failure with an empty first argument, since no invoice exists at this point, and
     * uses the same status code as the validation failure.
     */
    @android.webkit.JavascriptInterface
    public final void returnPaymentFailed(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        getCallBack().invoke("", new MFResult.Fail<>(new MFError(ErrorsEnum.EMBEDDED_PAYMENT_ERROR.getStatusCode(), error)));
    }

    /**
     * Writes the session id into the shared request object before passing that object on, so the
     * request stays changed after this call.
     */
    @android.webkit.JavascriptInterface
    public final void callExecutePayment(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        getRequest().setSessionId(sessionId);
        MFSDKMain.INSTANCE.callExecutePayment(getActivity(), getRequest(), getApiLang(), true, onInvoiceCreated, getCallBack());
    }

    public final Function1<String, Unit> getOnCardBinChanged() {
        return (Function1<String, Unit>) onCardBinChanged;
    }

    public final void setOnCardBinChanged(Function1<? super String, Unit> onCardBinChanged) {
        this.onCardBinChanged = onCardBinChanged;
    }

    @android.webkit.JavascriptInterface
    public final void onCardBinChanged(String bin) {
        Intrinsics.checkNotNullParameter(bin, "bin");
        Function1<? super String, Unit> binCallback = onCardBinChanged;
        if (binCallback != null) {
            binCallback.invoke(bin);
        }
    }

    /**
     * The page only calls `onCardHeightChanged` when the token height differs from the card
     * height, so this listener stays silent when the two are equal.
     */
    private Function1<? super Float, Unit> onCardHeightChanged;


    /**
     * The height comes from getBoundingClientRect on card-element and is a float in CSS pixels.
     * With no listener set, it is ignored.
     */
    @android.webkit.JavascriptInterface
    public final void onCardHeightChanged(float height) {
        Function1<? super Float, Unit> heightCallback = this.onCardHeightChanged;
        if (heightCallback != null) {
            heightCallback.invoke(height);
        }

    }

    public final void setOnCardHeightChanged(Function1<? super Float, Unit> onCardHeightChanged) {
        this.onCardHeightChanged = onCardHeightChanged;
    }

    public final Function1<Float, Unit> getOnCardHeightChanged() {
        return (Function1<Float, Unit>) onCardHeightChanged;
    }
}
