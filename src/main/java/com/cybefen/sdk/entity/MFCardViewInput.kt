package com.cybefen.sdk.entity

import android.graphics.Color

import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.enums.MFFontFamily

/**
 * Colors are packed ARGB ints; the default border color is parsed from #c7c7c7 each time an
 * instance is built. Gson uses the SerializedName keys, so renaming a property keeps its JSON
 * name.
 */
data class MFCardViewInput (
    // The text color
    @SerializedName("Color")
    var color: Int = Color.BLACK,
    // The font size
    @SerializedName("FontSize")
    var fontSize: Float = 13f,
    // The font famliy
    @SerializedName("FontFamily")
    var fontFamily: MFFontFamily = MFFontFamily.SansSerif,
    // The input height
    @SerializedName("InputHeight")
    var inputHeight: Float = 32f,
    // The input margin
    @SerializedName("InputMargin")
    var inputMargin: Float = 0f,
    // The input border color
    @SerializedName("BorderColor")
    var borderColor: Int = Color.parseColor("#c7c7c7"),
    // The input border width
    @SerializedName("BorderWidth")
    var borderWidth: Float = 1f,
    // The input border radius
    @SerializedName("BorderRadius")
    var borderRadius: Float = 8f,
    // The input shadow
    @SerializedName("BoxShadow")
    var boxShadow: MFBoxShadow = MFBoxShadow(),
    // The placeholder
    @SerializedName("PlaceHolder")
    var placeHolder: MFCardViewPlaceHolder = MFCardViewPlaceHolder()
)
