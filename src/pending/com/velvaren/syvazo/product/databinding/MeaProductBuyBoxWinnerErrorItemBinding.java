/*
 * Binds a ConstraintLayout-rooted item with six children: bind resolves a text view, two Flows, an
 * image and two more text views by id, stops with a NullPointerException at the first id not
 * found, and otherwise hands them to the constructor, whose parameter order differs from the field
 * declaration order.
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

public final class MeaProductBuyBoxWinnerErrorItemBinding implements ViewBinding {
    public final VelvarenTextView firstTextView;
    public final Flow firstFlow;
    /**
     * Set from R.id.S2.
     */
    public final ImageView errorImage;
    public final ConstraintLayout rootLayout;
    public final Flow secondFlow;
    public final VelvarenTextView secondTextView;
    /**
     * Filled from R.id.R, the first lookup, and passed to the constructor right after the root.
     */
    public final VelvarenTextView titleText;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The two Flows and three VelvarenTextViews are positional; keep the order bind passes them in.
     */
    public MeaProductBuyBoxWinnerErrorItemBinding(ConstraintLayout constraintLayout, VelvarenTextView velvarenTextView, Flow flow, Flow flow2, ImageView imageView, VelvarenTextView velvarenTextView2, VelvarenTextView velvarenTextView3) {
        // Checks nothing; every non-null guarantee comes from bind.
        this.rootLayout = constraintLayout;
        this.titleText = velvarenTextView;
        this.firstFlow = flow;
        this.secondFlow = flow2;
        this.errorImage = imageView;
        this.firstTextView = velvarenTextView2;
        this.secondTextView = velvarenTextView3;
    }

    /**
     * Looks up R.id.R first, then x0, e1, S2, X2 and b3, the same ids
     * MeaProductBuyBoxWinnerContentItemBinding also searches for.
     */
    public static MeaProductBuyBoxWinnerErrorItemBinding bind(View view) {
        int i = R.id.R;
        VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
        if (velvarenTextView != null) {
            i = R.id.x0;
            Flow flow = (Flow) ViewBindings.findChildViewById(view, i);
            if (flow != null) {
                i = R.id.e1;
                Flow flow2 = (Flow) ViewBindings.findChildViewById(view, i);
                if (flow2 != null) {
                    i = R.id.S2;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.X2;
                        VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                        if (velvarenTextView2 != null) {
                            i = R.id.b3;
                            VelvarenTextView velvarenTextView3 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                            if (velvarenTextView3 != null) {
                                // The cast requires the passed root to be a ConstraintLayout.
                                return new MeaProductBuyBoxWinnerErrorItemBinding((ConstraintLayout) view, velvarenTextView, flow, flow2, imageView, velvarenTextView2, velvarenTextView3);
                            }
                        }
                    }
                }
            }
        }
        // i holds the last id tried; for example, if R and x0 resolve but e1 does not, the message
        // names e1's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
