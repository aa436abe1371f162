// Stand-in for Google Pay's PaymentsClient (play-services-wallet, served by no registry here).
// No payment service is reached: it answers not ready and cancelled, unless a test's own call
// of setReadyToPay / setPaymentData says otherwise.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static boolean readyToPay = false;
    private static String paymentDataJson = null;

    private final Activity activity;
    private final int environment;

    PaymentsClient(Activity activity, int environment) {
        this.activity = activity;
        this.environment = environment;
    }

    /** For tests: whether Google Pay is ready on this device. */
    public static void setReadyToPay(boolean ready) {
        readyToPay = ready;
    }

    /** For tests: the PaymentData JSON the sheet answers with; null means the user cancels. */
    public static void setPaymentData(String json) {
        paymentDataJson = json;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (paymentDataJson == null) {
            return Tasks.forCanceled();
        }
        return Tasks.forResult(PaymentData.fromJson(paymentDataJson));
    }
}
