// Stand-in for Google Pay's ButtonOptions (play-services-wallet, served by no registry here).
package com.google.android.gms.wallet.button;

public final class ButtonOptions {
    private String allowedPaymentMethods;

    private ButtonOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAllowedPaymentMethods() {
        return allowedPaymentMethods;
    }

    /**
     * Sets only the allowed payment methods; the library's builder also sets button type, theme
     * and corner radius.
     */
    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
