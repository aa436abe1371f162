/*
 * Holds the title, message and button captions for a delete-card confirmation.
 */
package com.cybefen.sdk.entity

data class MFDeleteAlert(
    var title: String = "Delete Card",
    var message: String = "Are you sure you want to remove this Card?",
    var confirm: String = "Yes",
    var cancel: String = "No",
)
