package com.cybefen.sdk.entity.paymentstatus;

import kotlin.jvm.internal.Intrinsics;

public final class MFGetPaymentStatusRequest {

    /**
     * Both start empty via the no-arg constructor and the setters pass values through checkNotNullParameter, so they
     * hold strings rather than null on the paths shown.
     */
    private String Key;
    private String KeyType;

    public MFGetPaymentStatusRequest() {
        Key = "";
        KeyType = "";
    }

    /**
     * Picks which id keys the lookup. ("", "07") gives Key "07" and KeyType "PaymentId"; ("123",
     * "") gives Key "123" and KeyType "InvoiceId".
     */
    public MFGetPaymentStatusRequest(String invoiceId, String paymentId) {
        // Sets both fields to empty first, so a path that returns before assigning still leaves
        // them non-null.
        this();
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        if (invoiceId.length() == 0) {
            Key = paymentId;
            KeyType = "PaymentId";
        } else {
            if (paymentId.length() != 0) {
                return;
            }
            Key = invoiceId;
            KeyType = "InvoiceId";
        }
    }

    public final String getKey() {
        return Key;
    }

    public final String getKeyType() {
        return KeyType;
    }

    public final void setKey(String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        Key = key;
    }

    public final void setKeyType(String keyType) {
        Intrinsics.checkNotNullParameter(keyType, "<set-?>");
        KeyType = keyType;
    }
}
