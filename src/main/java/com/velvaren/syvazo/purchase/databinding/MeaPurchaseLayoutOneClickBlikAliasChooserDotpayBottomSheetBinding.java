/*
 * Wraps a ConstraintLayout root holding a RecyclerView, a Button and a text view. bind() must find
 * all three, in the order U, N4, n5, before it builds the holder. getRoot() returns the root the
 * holder was built from.
 */
package com.velvaren.syvazo.purchase.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchase.R;

public final class MeaPurchaseLayoutOneClickBlikAliasChooserDotpayBottomSheetBinding implements ViewBinding {

    public final Button button;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootView;

    public final VelvarenTextView textView;

    public MeaPurchaseLayoutOneClickBlikAliasChooserDotpayBottomSheetBinding(
            ConstraintLayout rootView, RecyclerView recyclerView, Button button,
            VelvarenTextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.button = button;
        this.textView = textView;
    }

    /**
     * Each step runs only when the one before it found its view, so the nesting depth matches the
     * lookup order. A null at any depth falls through to the single throw below, with id still set
     * to the id that failed.
     */
    public static MeaPurchaseLayoutOneClickBlikAliasChooserDotpayBottomSheetBinding bind(View rootView) {
        int id = R.id.U;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.N4;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.n5;
                VelvarenTextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The constructor takes recyclerView before button, unlike the field order, so
                    // the arguments here follow the constructor signature rather than the fields.
                    return new MeaPurchaseLayoutOneClickBlikAliasChooserDotpayBottomSheetBinding(
                            (ConstraintLayout) rootView,
                            recyclerView, button, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
