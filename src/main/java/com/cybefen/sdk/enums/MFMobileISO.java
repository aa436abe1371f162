/*
 * Holds the international dialling prefix, with its leading plus sign, for each supported country;
 * setCode changes it for every user of that shared constant.
 */
package com.cybefen.sdk.enums;

public enum MFMobileISO {
    KUWAIT("+965"),
    SAUDI_ARABIA("+966"),
    BAHRAIN("+973"),
    UAE("+971"),
    QATAR("+974"),
    OMAN("+968"),
    JORDAN("+962");

    private String code;

    MFMobileISO(String text) {
        this.code = text;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        this.code = code;
    }
}
