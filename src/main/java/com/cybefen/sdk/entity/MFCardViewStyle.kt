package com.cybefen.sdk.entity

import ra.b_2

/**
 * tokenHeight copies cardHeight only at construction, e.g. 230f; changing cardHeight afterwards
 * leaves tokenHeight unchanged.
 */
data class MFCardViewStyle(
    @b_2("HideCardIcons")
    var hideCardIcons: Boolean = false,
    @b_2("Direction")
    var direction: String = "ltr",
    @b_2("CardHeight")
    var cardHeight: Int = 230,
    // Defaults to the card height
    @b_2("TokenHeight")
    var tokenHeight: Float = cardHeight.toFloat(),
    @b_2("Input")
    var input: MFCardViewInput = MFCardViewInput(),
    @b_2("Text")
    var text: MFSavedCardText = MFSavedCardText(),
    @b_2("Label")
    var label: MFCardViewLabel = MFCardViewLabel(),
    @b_2("Error")
    var error: MFCardViewError = MFCardViewError()
)
