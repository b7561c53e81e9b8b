/*
 * Binds one hand-over option row, a ConstraintLayout root with a radio button, a title and a
 * description text view. The refund block binds two such rows, each from its own child view. bind
 * checks the three ids in order and throws a NullPointerException naming the first one missing.
 */
package com.velvaren.syvazo.order.common.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.common.R;

public final class MeaOrderCommonLayoutReturnMethodHandOverItemBinding implements ViewBinding {
    public final VelvarenTextView descriptionText;
    public final RadioButton radioButton;
    public final ConstraintLayout rootLayout;
    public final VelvarenTextView titleText;

    public MeaOrderCommonLayoutReturnMethodHandOverItemBinding(ConstraintLayout constraintLayout, RadioButton radioButton, VelvarenTextView titleText, VelvarenTextView descriptionText) {
        this.rootLayout = constraintLayout;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static MeaOrderCommonLayoutReturnMethodHandOverItemBinding bind(View view) {
        // Callers bind this row as soon as they find it, so its missing-view message can come out
        // of a parent's bind and name one of these three ids rather than a parent id.
        int id = R.id.k;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
        if (radioButton != null) {
            id = R.id.r;
            VelvarenTextView titleText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.t;
                VelvarenTextView descriptionText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                if (descriptionText != null) {
                    // The root cast runs only after all three children are found.
                    return new MeaOrderCommonLayoutReturnMethodHandOverItemBinding((ConstraintLayout) view, radioButton, titleText, descriptionText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
