package com.velvaren.syvazo.address.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.address.R;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;

/**
 * Binding for the overview variant of an address list item. contentLayout and rootView are the
 * same object, both taken from the view passed to bind.
 */
public final class MeaAddressLayoutListItemContentOverviewBinding implements ViewBinding {
    public final Flow addressFlow;
    public final VelvarenTextView badgeText;
    public final Flow badgeFlow;
    public final VelvarenTextView cityText;
    public final ConstraintLayout contentLayout;
    public final VelvarenTextView countryText;
    public final VelvarenTextView nameText;
    public final VelvarenTextView phoneText;
    public final RadioButton selectedRadio;
    public final ImageView statusIcon;
    public final VelvarenTextView streetText;
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional and many share a type: six VelvarenTextViews, two Flows and two
     * ConstraintLayouts. Swapping two of the same type compiles and silently wires the wrong view.
     * The first Flow is stored as addressFlow, the second as badgeFlow.
     */
    public MeaAddressLayoutListItemContentOverviewBinding(ConstraintLayout rootView2, VelvarenTextView nameText2, ConstraintLayout constraintLayout, VelvarenTextView streetText2, VelvarenTextView cityText2, Flow flow, VelvarenTextView countryText2, VelvarenTextView phoneText2, RadioButton radioButton, ImageView imageView, VelvarenTextView badgeText2, Flow flow2) {
        this.rootView = rootView2;
        this.addressFlow = flow;
        this.badgeText = badgeText2;
        this.badgeFlow = flow2;
        this.cityText = cityText2;
        this.contentLayout = constraintLayout;
        this.countryText = countryText2;
        this.nameText = nameText2;
        this.phoneText = phoneText2;
        this.selectedRadio = radioButton;
        this.statusIcon = imageView;
        this.streetText = streetText2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Ten children are required. The chain stops at the first null, and i always holds the id of
     * the missing child when the exception is built.
     */
    public static MeaAddressLayoutListItemContentOverviewBinding bind(View view) {
        int i = R.id.d;
        VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
        if (velvarenTextView != null) {
            // This cast comes after the first lookup. If that child is missing, the caller gets
            // the NullPointerException rather than a ClassCastException, whatever the root type.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.r;
            VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
            if (velvarenTextView2 != null) {
                i = R.id.z;
                VelvarenTextView velvarenTextView3 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                if (velvarenTextView3 != null) {
                    i = R.id.E;
                    Flow flow = (Flow) ViewBindings.findChildViewById(view, i);
                    if (flow != null) {
                        i = R.id.L;
                        VelvarenTextView velvarenTextView4 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                        if (velvarenTextView4 != null) {
                            i = R.id.M;
                            VelvarenTextView velvarenTextView5 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                            if (velvarenTextView5 != null) {
                                i = R.id.O;
                                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, i);
                                if (radioButton != null) {
                                    i = R.id.U;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = R.id.V;
                                        VelvarenTextView velvarenTextView6 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                                        if (velvarenTextView6 != null) {
                                            i = R.id.X;
                                            Flow flow2 = (Flow) ViewBindings.findChildViewById(view, i);
                                            if (flow2 != null) {
                                                // view is cast again here. It is the same object as
                                                // constraintLayout, so the root and the content
                                                // layout never differ.
                                                return new MeaAddressLayoutListItemContentOverviewBinding((ConstraintLayout) view, velvarenTextView, constraintLayout, velvarenTextView2, velvarenTextView3, flow, velvarenTextView4, velvarenTextView5, radioButton, imageView, velvarenTextView6, flow2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
