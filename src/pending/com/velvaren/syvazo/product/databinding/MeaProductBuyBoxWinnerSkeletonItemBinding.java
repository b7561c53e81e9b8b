/*
 * Binds a ConstraintLayout root whose seven children include a SkeletonLayout and two plain Views:
 * bind resolves them by id in a fixed order and passes them positionally to the constructor. The
 * first child not found ends bind with a NullPointerException naming its id, and getRoot returns
 * the root bind was given.
 */
package com.velvaren.syvazo.product.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.product.R;
import com.velvaren.syvazo.skeleton.SkeletonLayout;

public final class MeaProductBuyBoxWinnerSkeletonItemBinding implements ViewBinding {
    public final Flow firstFlow;
    /**
     * Typed as plain View, so bind's lookup under R.id.X0 has no cast and accepts any view class.
     */
    public final View firstPlaceholder;
    public final ConstraintLayout rootLayout;
    public final Flow secondFlow;
    public final VelvarenTextView textView;
    public final ImageView image;
    public final SkeletonLayout skeletonLayout;
    /**
     * Like firstPlaceholder, filled from R.id.G2 with no cast.
     */
    public final View secondPlaceholder;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Two Flows and two Views are positional and share types; swapping either pair compiles but
     * binds them to the wrong fields.
     */
    public MeaProductBuyBoxWinnerSkeletonItemBinding(ConstraintLayout constraintLayout, Flow flow, View view, Flow flow2, View view2, SkeletonLayout skeletonLayout, ImageView imageView, VelvarenTextView velvarenTextView) {
        this.rootLayout = constraintLayout;
        this.firstFlow = flow;
        this.firstPlaceholder = view;
        this.secondFlow = flow2;
        this.secondPlaceholder = view2;
        this.skeletonLayout = skeletonLayout;
        this.image = imageView;
        this.textView = velvarenTextView;
    }

    public static MeaProductBuyBoxWinnerSkeletonItemBinding bind(View view) {
        // Ids x0, e1, S2 and b3 are also looked up by the other buy box winner bindings; i tracks
        // whichever id is being searched.
        int i = R.id.x0;
        Flow flow = (Flow) ViewBindings.findChildViewById(view, i);
        if (flow != null) {
            i = R.id.X0;
            View firstPlaceholderView = ViewBindings.findChildViewById(view, i);
            if (firstPlaceholderView != null) {
                i = R.id.e1;
                Flow flow2 = (Flow) ViewBindings.findChildViewById(view, i);
                if (flow2 != null) {
                    i = R.id.G2;
                    View secondPlaceholderView = ViewBindings.findChildViewById(view, i);
                    if (secondPlaceholderView != null) {
                        i = R.id.L2;
                        SkeletonLayout skeletonLayout = (SkeletonLayout) ViewBindings.findChildViewById(view, i);
                        if (skeletonLayout != null) {
                            i = R.id.S2;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.b3;
                                VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                                if (velvarenTextView != null) {
                                    // Reached only after all seven lookups succeed; the root cast
                                    // throws ClassCastException if the view is not a
                                    // ConstraintLayout.
                                    return new MeaProductBuyBoxWinnerSkeletonItemBinding((ConstraintLayout) view, flow, firstPlaceholderView, flow2, secondPlaceholderView, skeletonLayout, imageView, velvarenTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into a readable name; for a missing L2 child, the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
