/*
 * Holds the saved-card captions, with the delete alert's default texts nested inside.
 */
package com.cybefen.sdk.entity

data class MFSavedCardText(
    var saveCardText: String = "Save card no. for future payments",
    var addCardText: String = "Use Another Card",
    var deleteAlertText: MFDeleteAlert = MFDeleteAlert()
)
