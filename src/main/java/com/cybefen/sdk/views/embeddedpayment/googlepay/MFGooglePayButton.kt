package com.cybefen.sdk.views.embeddedpayment.googlepay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cybefen.sdk.R

/**
 * A Google Pay button for the app's layout: it holds the PayButton (googlePayButtonWithMF) that
 * MFGooglePayHelper sets up.
 */
class MFGooglePayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_google_pay_button, this, true)
    }
}
