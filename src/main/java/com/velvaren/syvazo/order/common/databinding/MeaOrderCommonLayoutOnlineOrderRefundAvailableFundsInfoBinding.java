/*
 * Binds a ViewAnimator root that contains two VelvarenTextView children, found by id below the
 * root. The root is stored twice, as rootAnimator and animator, and bind throws a
 * NullPointerException naming the id of the first text view it cannot find.
 */
package com.velvaren.syvazo.order.common.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.common.R;

public final class MeaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final VelvarenTextView firstTextView;
    public final VelvarenTextView secondTextView;
    public final ViewAnimator rootAnimator;

    public MeaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding(ViewAnimator viewAnimator, ViewAnimator animator, VelvarenTextView firstTextView, VelvarenTextView secondTextView) {
        this.rootAnimator = viewAnimator;
        this.animator = animator;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static MeaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a ViewAnimator fails with
        // ClassCastException rather than the missing-view message.
        ViewAnimator viewAnimator = (ViewAnimator) view;
        int id = R.id.s;
        View firstView = ViewBindings.findChildViewById(view, id);
        if (firstView != null) {
            VelvarenTextView velvarenTextView = (VelvarenTextView) firstView;
            id = R.id.u;
            View secondView = ViewBindings.findChildViewById(view, id);
            if (secondView != null) {
                // The same viewAnimator is passed for both the root and the animator parameter, so
                // the two fields always refer to one object.
                return new MeaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding(viewAnimator, viewAnimator, velvarenTextView, (VelvarenTextView) secondView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ViewAnimator getRoot() {
        return this.rootAnimator;
    }
}
