/*
 * Each constant pairs a negative code, held as a String, with a fixed message. The codes run from
 * -1 to -10 in declaration order, and the getters return both values unchanged.
 */
package com.cybefen.sdk.enums;

/**
 * The codes and messages that MFError carries when the SDK itself reports a failure.
 */
public enum ErrorsEnum {
    /**
     * Every code is distinct, so a code identifies exactly one constant. Matching one means
     * comparing strings, not numbers.
     */
    CONFIG_NOT_LOADED_ERROR("-1", "The SDK is not initialized: call MFSDK.init and wait for its config"),
    SERVER_ERROR("-2", "The payment server rejected the request"),
    HTTP_ERROR("-3", "The payment server answered with an HTTP error"),
    CONNECTION_ERROR("-4", "The payment server could not be reached"),
    PAYMENT_PAGE_CLOSED("-5", "The payment page was closed before the payment finished"),
    PAYMENT_FAILED("-6", "The payment failed"),
    EMBEDDED_PAYMENT_WITH_PAYMENT_METHOD_ID_ERROR("-7", "Embedded payment cannot be used with a PaymentMethodId"),
    EMBEDDED_PAYMENT_ERROR("-8", "Embedded payment failed"),
    GOOGLE_PAY_ERROR("-9", "Google Pay failed"),
    GOOGLE_PAY_CANCELLED("-10", "Google Pay was cancelled");

    private final String statusCode;
    private final String errorMessage;

    /**
     * Enum constructors are implicitly private, so the ten constants here are the only instances.
     */
    ErrorsEnum(String statusCode, String errorMessage) {
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
