package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

/**
 * The text fields are named by position: firstText maps to R.id.B, secondText to R.id.c1,
 * thirdText to R.id.C2 and fourthText to R.id.E2.
 */
public final class MeaOrderFragmentOnlineOrderReturnFormSummaryBinding implements ViewBinding {
    public final Button button;
    public final VelvarenTextView firstText;
    public final ImageView imageView;
    public final VelvarenTextView fourthText;
    public final ConstraintLayout rootLayout;
    public final VelvarenTextView secondText;
    public final VelvarenTextView thirdText;

    /**
     * imageView sits between firstText and secondText here and in bind, unlike in the field list.
     * Keep argument positions aligned with this signature.
     */
    public MeaOrderFragmentOnlineOrderReturnFormSummaryBinding(ConstraintLayout constraintLayout, Button button, VelvarenTextView firstText, ImageView imageView, VelvarenTextView secondText, VelvarenTextView thirdText, VelvarenTextView fourthText) {
        this.rootLayout = constraintLayout;
        this.button = button;
        this.firstText = firstText;
        this.imageView = imageView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Six lookups run in the order A, B, o0, c1, C2, E2, and the first null ends the chain. The
     * root is cast only after all six are found.
     */
    public static MeaOrderFragmentOnlineOrderReturnFormSummaryBinding bind(View view) {
        int id = R.id.A;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.B;
            VelvarenTextView firstText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
            if (firstText != null) {
                id = R.id.o0;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.c1;
                    VelvarenTextView secondText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                    if (secondText != null) {
                        id = R.id.C2;
                        VelvarenTextView thirdText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                        if (thirdText != null) {
                            id = R.id.E2;
                            VelvarenTextView fourthText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                            if (fourthText != null) {
                                return new MeaOrderFragmentOnlineOrderReturnFormSummaryBinding((ConstraintLayout) view, button, firstText, imageView, secondText, thirdText, fourthText);
                            }
                        }
                    }
                }
            }
        }
        // id holds the failed lookup. If both R.id.B and R.id.C2 are absent, only R.id.B is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
