/*
 * Bundles the card view's appearance settings into one Gson-mapped value, with flags, sizes and
 * nested input, text, label and error styles.
 */
package com.cybefen.sdk.entity

import com.google.gson.annotations.SerializedName

/**
 * tokenHeight's default is read from cardHeight when the object is built. So cardHeight = 300
 * alone gives tokenHeight 300.0f, and changing cardHeight afterwards leaves tokenHeight as it was.
 */
data class MFCardViewStyle(
    @SerializedName("HideCardIcons")
    var hideCardIcons: Boolean = false,
    @SerializedName("Direction")
    var direction: String = "ltr",
    @SerializedName("CardHeight")
    var cardHeight: Int = 230,
    // Defaults to the card height
    @SerializedName("TokenHeight")
    var tokenHeight: Float = cardHeight.toFloat(),
    @SerializedName("Input")
    var input: MFCardViewInput = MFCardViewInput(),
    @SerializedName("Text")
    var text: MFSavedCardText = MFSavedCardText(),
    @SerializedName("Label")
    var label: MFCardViewLabel = MFCardViewLabel(),
    @SerializedName("Error")
    var error: MFCardViewError = MFCardViewError()
)
