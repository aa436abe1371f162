package com.cybefen.sdk.entity

import android.graphics.Color

import com.google.gson.annotations.SerializedName
import com.cybefen.sdk.enums.MFFontFamily
import com.cybefen.sdk.enums.MFFontWeight

/**
 * The label stays hidden unless display is set to true. Gson reads and writes the SerializedName
 * keys, so they must stay as they are even if properties are renamed.
 */
data class MFCardViewLabel (
    // Display label property
    @SerializedName("Display")
    var display: Boolean = false,
    // The label's text color
    @SerializedName("Color")
    var color: Int = Color.BLACK,
    // The label's font size
    @SerializedName("FontSize")
    var fontSize: Float = 13f,
    // The label's font family
    @SerializedName("FontFamily")
    var fontFamily: MFFontFamily = MFFontFamily.SansSerif,
    // The label's font weight
    @SerializedName("FontWeight")
    var fontWeight: MFFontWeight = MFFontWeight.Normal,
    // lable text
    @SerializedName("Text")
    var text: MFCardViewText = MFCardViewText()
)
