/*
 * Gives typed access to a confirmation sheet's two buttons and two text views. The static bind
 * finds each required child under a given root in a fixed order, fails on the first one that is
 * absent, and otherwise wraps the root cast to ConstraintLayout, which getRoot returns.
 */
package com.velvaren.syvazo.menu.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.menu.R;

public final class MeaMenuLayoutRemoveAccountConfirmationSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final VelvarenTextView firstText;
    public final VelvarenTextView secondText;

    public MeaMenuLayoutRemoveAccountConfirmationSheetBinding(ConstraintLayout rootView, Button button, Button button2, VelvarenTextView velvarenTextView, VelvarenTextView velvarenTextView2) {
        this.rootView = rootView;
        this.firstButton = button;
        this.secondButton = button2;
        this.firstText = velvarenTextView;
        this.secondText = velvarenTextView2;
    }

    public static MeaMenuLayoutRemoveAccountConfirmationSheetBinding bind(View rootView) {
        // i tracks the id being looked up, so the throw below names the first missing view: if
        // R.id.r is found but R.id.w is not, the message carries the resource name of R.id.w.
        int i = R.id.r;
        Button button = (Button) ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            i = R.id.w;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, i);
            if (button2 != null) {
                i = R.id.a0;
                VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(rootView, i);
                if (velvarenTextView != null) {
                    i = R.id.Y0;
                    VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(rootView, i);
                    if (velvarenTextView2 != null) {
                        // The root is cast only after all four lookups succeed, and the cast
                        // throws ClassCastException if the root is not a ConstraintLayout.
                        return new MeaMenuLayoutRemoveAccountConfirmationSheetBinding((ConstraintLayout) rootView, button, button2, velvarenTextView, velvarenTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
