/*
 * Gives typed access to a bottom-sheet layout rooted in a ConstraintLayout, holding one Button and
 * two VelvarenTextViews. The static bind factory looks the three children up by id in a fixed
 * order and casts each to its expected type. It then passes them with the cast root to the
 * constructor, and getRoot returns that root.
 */
package com.velvaren.syvazo.ads.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.ads.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

public final class MeaAdsLayoutGamLegalInfoBottomSheetBinding implements ViewBinding {
    public final Button actionButton;
    public final VelvarenTextView bodyText;
    public final VelvarenTextView titleText;
    public final ConstraintLayout rootView;

    /**
     * titleText is the third argument and bodyText the fourth, both VelvarenTextView. Swapping them
     * compiles and binds each field to the other view.
     */
    public MeaAdsLayoutGamLegalInfoBottomSheetBinding(ConstraintLayout rootView2, Button button, VelvarenTextView titleText2, VelvarenTextView bodyText2) {
        this.rootView = rootView2;
        this.actionButton = button;
        this.titleText = titleText2;
        this.bodyText = bodyText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The Button is looked up first. The VelvarenTextView found second becomes titleText and the
     * one found third becomes bodyText. Because i is updated before each lookup, a missing view
     * makes the exception name its own id rather than an earlier one.
     */
    public static MeaAdsLayoutGamLegalInfoBottomSheetBinding bind(View view) {
        int i = R.id.a;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.e;
            VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
            if (velvarenTextView != null) {
                i = R.id.k;
                VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                if (velvarenTextView2 != null) {
                    return new MeaAdsLayoutGamLegalInfoBottomSheetBinding((ConstraintLayout) view, button, velvarenTextView, velvarenTextView2);
                }
            }
        }
        // This is reached only when a lookup returns null. The root is cast to ConstraintLayout
        // only after every child is found, so a wrong root type surfaces as a ClassCastException
        // rather than this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
