package com.velvaren.syvazo.cc.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.cc.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Typed view holder for the reservation prompt sheet. The sheet root and the inner contentLayout
 * are separate ConstraintLayouts.
 */
public final class MeaCcReservationPromptSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout contentLayout;
    public final VelvarenTextView titleText;
    public final VelvarenTextView messageText;
    public MeaCcReservationPromptSheetBinding(ConstraintLayout root, Button primaryButton, Button secondaryButton,
            ConstraintLayout contentLayout, VelvarenTextView titleText, VelvarenTextView messageText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Five required children are checked in order. The first absent one ends the chain, and its id
     * is the one reported.
     */
    public static MeaCcReservationPromptSheetBinding bind(View rootView) {
        int id = R.id.m;
        Button primaryButton = (Button)ViewBindings.findChildViewById(rootView, id);
        if(primaryButton != null) {
            id = R.id.r;
            Button secondaryButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if(secondaryButton != null) {
                id = R.id.v;
                // contentLayout is looked up among the root's children, so it is never the same
                // object as root.
                ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if(contentLayout != null) {
                    id = R.id.F;
                    VelvarenTextView titleText = (VelvarenTextView)ViewBindings.findChildViewById(rootView, id);
                    if(titleText != null) {
                        id = R.id.g0;
                        VelvarenTextView messageText = (VelvarenTextView)ViewBindings.findChildViewById(rootView, id);
                        if(messageText != null) {
                            // rootView is cast, not searched, so the sheet's top-level view must
                            // be a ConstraintLayout or this throws ClassCastException.
                            return new MeaCcReservationPromptSheetBinding((ConstraintLayout)rootView, primaryButton, secondaryButton, contentLayout, titleText, messageText);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
