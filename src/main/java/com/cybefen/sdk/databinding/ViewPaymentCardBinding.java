/*
 * Inflates or wraps the payment card layout and looks up its four child views once, so callers use
 * fields instead of repeated lookups. inflate always inflates without attaching, then adds the
 * root only if asked. Both paths end in bind.
 */
package com.cybefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cybefen.sdk.R;

/**
 * The view binding of layout/view_payment_card: one field per view with an id.
 */
public final class ViewPaymentCardBinding {
    private final FrameLayout rootView;
    public final ImageView icNFCFlag;
    public final ProgressBar icNFCScanningProgress;
    public final View viewNFCTransparentBack;
    public final WebView webViewCardView;

    private ViewPaymentCardBinding(FrameLayout rootView, ImageView icNFCFlag,
                                   ProgressBar icNFCScanningProgress, View viewNFCTransparentBack,
                                   WebView webViewCardView) {
        this.rootView = rootView;
        this.icNFCFlag = icNFCFlag;
        this.icNFCScanningProgress = icNFCScanningProgress;
        this.viewNFCTransparentBack = viewNFCTransparentBack;
        this.webViewCardView = webViewCardView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewPaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root itself. With true it
        // would return the parent, and bind would then look up the views in the parent and cast
        // the parent.
        View root = inflater.inflate(R.layout.view_payment_card, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws NullPointerException. When
            // attachToParent is false, parent only supplies layout params and may be null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPaymentCardBinding bind(View rootView) {
        // The cast requires the layout's root to be a FrameLayout. findViewById returns null for
        // an id the layout lacks, and that null would be stored in the field without a check.
        return new ViewPaymentCardBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.icNFCFlag),
                rootView.findViewById(R.id.icNFCScanningProgress),
                rootView.findViewById(R.id.viewNFCTransparentBack),
                rootView.findViewById(R.id.webViewCardView));
    }
}
