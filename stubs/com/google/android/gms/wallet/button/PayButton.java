// Stand-in for Google Pay's PayButton (play-services-wallet, served by no registry here): a plain
// button that keeps the options it is initialized with.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PayButton extends Button {
    private ButtonOptions options;

    public PayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(ButtonOptions options) {
        if (options.getAllowedPaymentMethods() == null) {
            throw new IllegalArgumentException("allowedPaymentMethods is required");
        }
        this.options = options;
    }
}
