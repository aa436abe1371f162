/*
 * Holds a border color, border radius and box shadow, which Gson fills from the BorderColor,
 * BorderRadius and BoxShadow JSON keys.
 */
package com.cybefen.sdk.entity

import android.graphics.Color

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep a red border, radius 8 and a default MFBoxShadow.
 */
data class MFCardViewError (
    @SerializedName("BorderColor")
    var borderColor: Int = Color.RED,

    @SerializedName("BorderRadius")
    var borderRadius: Float = 8f,

    @SerializedName("BoxShadow")
    var boxShadow: MFBoxShadow = MFBoxShadow()
)
