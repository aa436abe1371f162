/*
 * Describes how a payment recurs, turning an MFRecurringType into the string and day count that
 * Gson sends as RecurringType and IntervalDays, plus an optional Iteration count. The constructor
 * copies the type string for every kind but the interval only for CUSTOM. The setters can
 * overwrite any of the three fields afterwards without the null check the constructor makes.
 */
package com.cybefen.sdk.entity.executepayment;

import com.cybefen.sdk.enums.MFRecurringType;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringModel {
    @SerializedName("Iteration")
    private Integer iteration;
    @SerializedName("RecurringType")
    private String recurringType;
    @SerializedName("IntervalDays")
    private Integer intervalDays;

    /**
     * Throws when mFRecurringType is null; for non-CUSTOM types intervalDays stays null, so under
     * Gson's defaults IntervalDays is omitted from the JSON.
     */
    public RecurringModel(MFRecurringType mFRecurringType, Integer iteration) {
        Intrinsics.checkNotNullParameter(mFRecurringType, "mFRecurringType");
        this.iteration = iteration;
        if (mFRecurringType instanceof MFRecurringType.CUSTOM) {
            this.recurringType = mFRecurringType.getType();
            this.intervalDays = ((MFRecurringType.CUSTOM) mFRecurringType).getDays();
        } else {
            this.recurringType = mFRecurringType.getType();
        }
    }

    // Bit 2 of mask replaces the iteration argument with its default (null)
    public RecurringModel(MFRecurringType mFRecurringType, Integer iteration, int mask,
                          DefaultConstructorMarker marker) {
        // iteration is the second parameter, hence bit value 2; a mask of 2 yields a model with a
        // null Iteration whatever was passed.
        this(mFRecurringType, (mask & 2) != 0 ? null : iteration);
    }

    public final Integer getIntervalDays() {
        return this.intervalDays;
    }

    public final Integer getIteration() {
        return this.iteration;
    }

    public final String getRecurringType() {
        return this.recurringType;
    }

    public final void setIntervalDays(Integer intervalDays) {
        this.intervalDays = intervalDays;
    }

    public final void setIteration(Integer iteration) {
        this.iteration = iteration;
    }

    public final void setRecurringType(String recurringType) {
        this.recurringType = recurringType;
    }
}
