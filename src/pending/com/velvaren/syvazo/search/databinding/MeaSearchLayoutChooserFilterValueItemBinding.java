package com.velvaren.syvazo.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenCheckbox;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.search.R;

public final class MeaSearchLayoutChooserFilterValueItemBinding implements ViewBinding {

    public final VelvarenCheckbox checkbox;

    public final FrameLayout frameLayout;

    public final RadioButton radioButton;

    public final ConstraintLayout rootView;

    public final VelvarenTextView textView;

    /**
     * Both the checkbox and the radio button are required and stored; nothing in this holder
     * chooses between them.
     */
    public MeaSearchLayoutChooserFilterValueItemBinding(ConstraintLayout rootView,
                                                        VelvarenCheckbox checkbox, FrameLayout frameLayout,
                                                        VelvarenTextView textView, RadioButton radioButton) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.radioButton = radioButton;
    }

    public static MeaSearchLayoutChooserFilterValueItemBinding bind(View rootView) {
        int id = R.id.F;
        VelvarenCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = R.id.G;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.H;
                VelvarenTextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.I;
                    RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
                    if (radioButton != null) {
                        return new MeaSearchLayoutChooserFilterValueItemBinding((ConstraintLayout) rootView,
                                checkbox, frameLayout, textView, radioButton);
                    }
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
