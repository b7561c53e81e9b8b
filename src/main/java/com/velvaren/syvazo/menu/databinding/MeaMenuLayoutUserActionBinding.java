/*
 * Typed holder for a single user-action row: a radio button and two text views inside a
 * ConstraintLayout root. bind requires all three children, checking R.id.u0, then R.id.X0, then
 * R.id.Y0, and throws for the first that cannot be found.
 */
package com.velvaren.syvazo.menu.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.menu.R;

public final class MeaMenuLayoutUserActionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RadioButton radioButton;
    public final VelvarenTextView firstText;
    public final VelvarenTextView secondText;

    public MeaMenuLayoutUserActionBinding(ConstraintLayout rootView, RadioButton radioButton2, VelvarenTextView velvarenTextView, VelvarenTextView velvarenTextView2) {
        this.rootView = rootView;
        this.radioButton = radioButton2;
        this.firstText = velvarenTextView;
        this.secondText = velvarenTextView2;
    }

    public static MeaMenuLayoutUserActionBinding bind(View rootView) {
        // The message is built from i, which is reassigned before every lookup; with R.id.u0 and
        // R.id.X0 present but R.id.Y0 absent, it names R.id.Y0.
        int i = R.id.u0;
        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, i);
        if (radioButton2 != null) {
            i = R.id.X0;
            VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(rootView, i);
            if (velvarenTextView != null) {
                i = R.id.Y0;
                VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(rootView, i);
                if (velvarenTextView2 != null) {
                    // The type of rootView is not checked beforehand, so a root of another type
                    // fails here with ClassCastException even when all children are present.
                    return new MeaMenuLayoutUserActionBinding((ConstraintLayout) rootView, radioButton2, velvarenTextView, velvarenTextView2);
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
