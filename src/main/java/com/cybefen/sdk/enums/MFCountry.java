/*
 * Maps each supported country to a three-letter code, which ConfigManager uses as its key into the
 * loaded country map.
 */
package com.cybefen.sdk.enums;

public enum MFCountry {
    KUWAIT("KWT"),
    SAUDI_ARABIA("SAU"),
    BAHRAIN("BHR"),
    UNITED_ARAB_EMIRATES_UAE("ARE"),
    QATAR("QAT"),
    OMAN("OMN"),
    JORDAN("JOD"),
    EGYPT("EGY");

    private String code;

    MFCountry(String text) {
        this.code = text;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Enum constants are shared, so this changes the code for every caller.
     */
    public final void setCode(String code) {
        this.code = code;
    }
}
