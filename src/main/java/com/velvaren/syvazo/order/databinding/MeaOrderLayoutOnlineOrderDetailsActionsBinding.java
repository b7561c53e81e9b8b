package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.order.details.view.OnlineOrderActionDetailsView;
import com.velvaren.syvazo.order.details.view.OnlineOrderUnavailableMerchantView;

/**
 * Holds two action detail views and the unavailable merchant view under a LinearLayout root. The
 * children are custom view types, not nested bindings.
 */
public final class MeaOrderLayoutOnlineOrderDetailsActionsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final OnlineOrderActionDetailsView firstAction;
    @NonNull
    public final OnlineOrderActionDetailsView secondAction;
    @NonNull
    public final OnlineOrderUnavailableMerchantView merchantUnavailable;

    public MeaOrderLayoutOnlineOrderDetailsActionsBinding(@NonNull LinearLayout rootLayout,
                                                @NonNull OnlineOrderActionDetailsView firstAction,
                                                @NonNull OnlineOrderActionDetailsView secondAction,
                                                @NonNull OnlineOrderUnavailableMerchantView merchantUnavailable) {
        this.rootLayout = rootLayout;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.merchantUnavailable = merchantUnavailable;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks G0, e1 and q1 in that order and throws a NullPointerException naming the first one
     * missing. Both actions share the type OnlineOrderActionDetailsView, so swapping G0 and e1 in
     * the layout would not fail here but would swap firstAction and secondAction.
     */
    @NonNull
    public static MeaOrderLayoutOnlineOrderDetailsActionsBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.G0;
            OnlineOrderActionDetailsView firstAction = ViewBindings.findChildViewById(view, id);
            if (firstAction == null) {
                break missingId;
            }

            id = R.id.e1;
            OnlineOrderActionDetailsView secondAction = ViewBindings.findChildViewById(view, id);
            if (secondAction == null) {
                break missingId;
            }

            id = R.id.q1;
            OnlineOrderUnavailableMerchantView merchantUnavailable = ViewBindings.findChildViewById(view, id);
            if (merchantUnavailable == null) {
                break missingId;
            }


            // ClassCastException if view is not a LinearLayout.
            return new MeaOrderLayoutOnlineOrderDetailsActionsBinding((LinearLayout) view,
                    firstAction,
                    secondAction,
                    merchantUnavailable
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
