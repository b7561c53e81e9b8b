/*
 * Binds a processing screen: a ProgressBar and two VelvarenTextViews inside a ConstraintLayout
 * root. bind first casts the root and keeps it as contentLayout. It then looks up the progress
 * bar, the message text and the title text by id, and returns a binding only when all three exist.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;

public final class MeaStorePurchaseLayoutStandScannerProcessingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the single cast root for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final VelvarenTextView messageText;

    @NonNull
    public final VelvarenTextView titleText;

    public MeaStorePurchaseLayoutStandScannerProcessingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ProgressBar progressBar,
            @NonNull VelvarenTextView messageText,
            @NonNull VelvarenTextView titleText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaStorePurchaseLayoutStandScannerProcessingBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout raises
        // ClassCastException before a missing child can ever be reported.
        ConstraintLayout contentLayout = (ConstraintLayout)rootView;
        int id;
        missingId:
        {
            id = R.id.Y;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.Z;
                VelvarenTextView messageText = ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = R.id.a0;
                    VelvarenTextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // Passing rootView and contentLayout here gives the binding two names for
                        // one view, so state set through either field shows on the other.
                        return new MeaStorePurchaseLayoutStandScannerProcessingBinding(
                                (ConstraintLayout)rootView,
                                contentLayout,
                                progressBar,
                                messageText,
                                titleText
                        );
                    }
                }
            }

            break missingId;
        }
        // Builds the error from the id left by the last lookup before the break; for example, if
        // the title text is missing, id is R.id.a0.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
