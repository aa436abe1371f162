/*
 * Forms a closed set of recurrence kinds, because the private constructor allows only the nested
 * subclasses; three are singletons with fixed type strings, and CUSTOM carries a day count.
 */
package com.cybefen.sdk.enums;

public abstract class MFRecurringType {

    private final String type;

    private MFRecurringType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public static final class DAILY extends MFRecurringType {
        public static final DAILY INSTANCE = new DAILY();

        private DAILY() {
            super("Daily");
        }

    }

    public static final class WEEKLY extends MFRecurringType {
        public static final WEEKLY INSTANCE = new WEEKLY();

        private WEEKLY() {
            super("Weekly");
        }
    }

    public static final class MONTHLY extends MFRecurringType {
        public static final MONTHLY INSTANCE = new MONTHLY();

        private MONTHLY() {
            super("Monthly");
        }

    }

    /**
     * A new instance is made for each interval, and its type string is "Custom" whatever the day
     * count, so the interval comes only from getDays; days is stored unchecked, including zero or
     * negative values.
     */
    public static final class CUSTOM extends MFRecurringType {

        private final int days;

        public CUSTOM(int days) {
            super("Custom");
            this.days = days;
        }

        public final int getDays() {
            return days;
        }
    }

}
