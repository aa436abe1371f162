package com.cybefen.sdk.entity

import android.graphics.Color
import java.util.Locale

import com.google.gson.annotations.SerializedName

/**
 * Shadow values are whole pixels, and the color is a packed ARGB int as used by
 * android.graphics.Color.
 */
data class MFBoxShadow(
    // The width of shadow in horizontal direction
    @SerializedName("HOffset")
    var hOffset: Int = 0,
    // The width of shadow in vertical direction
    @SerializedName("VOffset")
    var vOffset: Int = 0,
    // The shadow's border blur radius
    @SerializedName("Blur")
    var blur: Int = 0,
    // The shadow's extent - can be thought of as the size of the shadow - default is 0px
    @SerializedName("Spread")
    var spread: Int = 0,
    // The shadow's color
    @SerializedName("Color")
    var color: Int = Color.WHITE
) {
    /**
     * Builds a CSS box-shadow value; the defaults give 0px 0px 0px 0px #ffffffff.
     */
    override fun toString(): String {
        return "${hOffset}px ${vOffset}px ${blur}px ${spread}px ${cssColor(color)}"
    }

    companion object {
        /**
         * Writes the ARGB int as lowercase CSS hex with alpha last (#rrggbbaa); Color.WHITE gives
         * #ffffffff. The card page writes its colors with it too.
         */
        @JvmStatic
        fun cssColor(color: Int): String =
            "#" + String.format(Locale.ROOT, "%06x%02x", color and 0xFFFFFF, color ushr 24)
    }
}
