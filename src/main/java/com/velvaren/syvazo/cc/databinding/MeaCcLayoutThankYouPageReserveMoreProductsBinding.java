/*
 * Holds typed references to two Buttons and two VelvarenTextViews inside a ConstraintLayout root
 * found in an already inflated view. bind resolves the four children in sequence, and each lookup
 * runs only when the previous one succeeded. The holder is constructed only when every lookup
 * succeeds. An absent child ends binding with a NullPointerException that carries the resource
 * name of the ID being searched.
 */
package com.velvaren.syvazo.cc.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.cc.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaCcLayoutThankYouPageReserveMoreProductsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final VelvarenTextView titleText;
    public final VelvarenTextView subtitleText;
    public MeaCcLayoutThankYouPageReserveMoreProductsBinding(ConstraintLayout root, Button primaryButton, Button secondaryButton, VelvarenTextView titleText, VelvarenTextView subtitleText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The order is R.id.w, R.id.L, R.id.e0, R.id.g0. Because id always holds the most recent
     * lookup, a null secondaryButton yields the name of R.id.L, and neither text view is searched.
     * R.id.e0 and R.id.g0 are the same cc.R constants that the confirmation binding uses for
     * primaryText and secondaryText; here they become titleText and subtitleText.
     */
    public static MeaCcLayoutThankYouPageReserveMoreProductsBinding bind(View rootView) {
        int id = R.id.w;
        Button primaryButton = (Button)ViewBindings.findChildViewById(rootView, id);
        if(primaryButton != null) {
            id = R.id.L;
            Button secondaryButton = (Button)ViewBindings.findChildViewById(rootView, id);
            if(secondaryButton != null) {
                id = R.id.e0;
                VelvarenTextView titleText = (VelvarenTextView)ViewBindings.findChildViewById(rootView, id);
                if(titleText != null) {
                    id = R.id.g0;
                    VelvarenTextView subtitleText = (VelvarenTextView)ViewBindings.findChildViewById(rootView, id);
                    if(subtitleText != null) {
                        return new MeaCcLayoutThankYouPageReserveMoreProductsBinding((ConstraintLayout)rootView, primaryButton, secondaryButton, titleText, subtitleText);
                    }
                }
            }
        }

        // getResourceName turns the int ID into its resource name for the message. It throws
        // Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
