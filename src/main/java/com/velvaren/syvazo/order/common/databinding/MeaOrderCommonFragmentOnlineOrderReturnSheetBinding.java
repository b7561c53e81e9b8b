/*
 * Binds a return sheet whose ConstraintLayout root holds a funds-info block, a confirm button and
 * a refund block, each found by id below the root. bind resolves the three children in a fixed
 * order and passes the two block views to the nested bindings' own bind methods. It throws a
 * NullPointerException naming the first id it cannot find, and getRoot returns the same view that
 * was passed in.
 */
package com.velvaren.syvazo.order.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.common.R;

public final class MeaOrderCommonFragmentOnlineOrderReturnSheetBinding implements ViewBinding {
    public final MeaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding availableFundsInfo;
    public final Button confirmButton;
    public final MeaOrderCommonLayoutOnlineOrderRefundLayoutBinding refundLayout;
    public final ConstraintLayout rootLayout;

    public MeaOrderCommonFragmentOnlineOrderReturnSheetBinding(ConstraintLayout constraintLayout, MeaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding meaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding, Button button, MeaOrderCommonLayoutOnlineOrderRefundLayoutBinding meaOrderCommonLayoutOnlineOrderRefundLayoutBinding) {
        this.rootLayout = constraintLayout;
        this.availableFundsInfo = meaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding;
        this.confirmButton = button;
        this.refundLayout = meaOrderCommonLayoutOnlineOrderRefundLayoutBinding;
    }

    public static MeaOrderCommonFragmentOnlineOrderReturnSheetBinding bind(View view) {
        int id = R.id.d;
        View childView = ViewBindings.findChildViewById(view, id);
        if (childView != null) {
            // The funds-info block is bound as soon as it is found, so if one of its own children
            // is missing, its bind throws with that child's id before the button is checked.
            MeaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding bind = MeaOrderCommonLayoutOnlineOrderRefundAvailableFundsInfoBinding.bind(childView);
            id = R.id.h;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            // The id is assigned inside the condition so the error names the right view: if the
            // button is missing, && stops before the assignment and id still holds R.id.h. Only
            // when the button exists does id become R.id.m for the last lookup.
            if (button != null && (childView = ViewBindings.findChildViewById(view, (id = R.id.m))) != null) {
                return new MeaOrderCommonFragmentOnlineOrderReturnSheetBinding((ConstraintLayout) view, bind, button, MeaOrderCommonLayoutOnlineOrderRefundLayoutBinding.bind(childView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
