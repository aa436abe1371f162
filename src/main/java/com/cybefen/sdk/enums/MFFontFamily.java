/*
 * Pairs each font family with its display name string, and provides a Companion lookup that turns
 * a constant's name back into a constant.
 */
package com.cybefen.sdk.enums;

/**
 * Enum for FontFamily values
 */
public enum MFFontFamily {
    SansSerif("sans-serif"),
    Arial("Arial"),
    TimesNewRoman("Times New Roman"),
    Helvetica("Helvetica"),
    Tahoma("Tahoma"),
    Verdana("Verdana"),
    Monaco("Monaco"),
    Georgia("Georgia"),
    CourierNew("Courier New"),
    Garamond("Garamond"),
    TrebuchetMS("Trebuchet MS");

    /**
     * The single shared lookup helper, reached as MFFontFamily.Companion.
     */
    public static final Companion Companion = new Companion();
    private final String value;

    MFFontFamily(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Companion object
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Matches the constant name, not the display value, so "TimesNewRoman" yields
         * TimesNewRoman while "Times New Roman" falls to the default and yields SansSerif, as does
         * any unknown string; a null argument throws NullPointerException because a String switch
         * hashes its argument.
         */
        public final MFFontFamily getValue(String fontFamily) {
            switch (fontFamily) {
                case "Arial":
                    return Arial;
                case "TimesNewRoman":
                    return TimesNewRoman;
                case "Helvetica":
                    return Helvetica;
                case "Tahoma":
                    return Tahoma;
                case "TrebuchetMS":
                    return TrebuchetMS;
                case "Verdana":
                    return Verdana;
                case "Monaco":
                    return Monaco;
                case "Georgia":
                    return Georgia;
                case "CourierNew":
                    return CourierNew;
                case "Garamond":
                    return Garamond;
                case "SansSerif":
                default:
                    return SansSerif;
            }
        }
    }
}
