/*
 * Pairs each font weight with a number from 100 to 900 in steps of 100, and the Companion maps a
 * number back to its constant.
 */
package com.cybefen.sdk.enums;

/**
 * Enum for FontWeight values
 */
public enum MFFontWeight {
    Thin(100),
    ExtraLight(200),
    Light(300),
    Normal(400),
    Medium(500),
    SemiBold(600),
    Bold(700),
    ExtraBold(800),
    Heavy(900);

    public static final Companion Companion = new Companion();
    private final int value;

    MFFontWeight(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Companion object
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Only exact values 200, 300 and so on up to 900 match a case; anything else, such as 450,
         * 0 or a negative number, falls to the default and returns Thin, the same as 100.
         */
        public final MFFontWeight getValue(int fontWeight) {
            switch (fontWeight) {
                case 200:
                    return ExtraLight;
                case 300:
                    return Light;
                case 400:
                    return Normal;
                case 500:
                    return Medium;
                case 600:
                    return SemiBold;
                case 700:
                    return Bold;
                case 800:
                    return ExtraBold;
                case 900:
                    return Heavy;
                case 100:
                default:
                    return Thin;
            }
        }
    }
}
