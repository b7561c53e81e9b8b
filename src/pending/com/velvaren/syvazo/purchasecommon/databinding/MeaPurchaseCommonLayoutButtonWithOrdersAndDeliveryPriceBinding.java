/*
 * Maps a purchase layout's view tree to typed fields. bind looks up seven required child views by
 * resource id under the given root, one after another, and builds the holder only when every
 * lookup succeeds. The holder also keeps the root for getRoot.
 */
package com.velvaren.syvazo.purchasecommon.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.ribbon.RibbonView;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.purchasecommon.R;
import com.google.android.gms.wallet.button.PayButton;

public final class MeaPurchaseCommonLayoutButtonWithOrdersAndDeliveryPriceBinding implements ViewBinding {
    public final VelvarenTextView firstTextView;
    public final VelvarenTextView secondTextView;
    public final PayButton payButton;
    public final Button button;
    public final VelvarenTextView thirdTextView;
    public final VelvarenTextView fourthTextView;
    public final RibbonView ribbonView;
    /**
     * The view passed to bind itself, not one of its looked-up children.
     */
    public final View rootView;

    /**
     * Stores the references as given, without null checks; bind calls it only after all seven
     * lookups have returned non-null views.
     */
    public MeaPurchaseCommonLayoutButtonWithOrdersAndDeliveryPriceBinding(View view, VelvarenTextView velvarenTextView, VelvarenTextView velvarenTextView2, PayButton payButton, Button button, VelvarenTextView velvarenTextView3, VelvarenTextView velvarenTextView4, RibbonView ribbonView) {
        this.rootView = view;
        this.firstTextView = velvarenTextView;
        this.secondTextView = velvarenTextView2;
        this.payButton = payButton;
        this.button = button;
        this.thirdTextView = velvarenTextView3;
        this.fourthTextView = velvarenTextView4;
        this.ribbonView = ribbonView;
    }

    public static MeaPurchaseCommonLayoutButtonWithOrdersAndDeliveryPriceBinding bind(View view) {
        // The variable i always holds the id of the lookup in progress, so that after a failed
        // lookup the exception can name the exact id that was missing.
        int i = R.id.a;
        VelvarenTextView velvarenTextView = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
        if (velvarenTextView != null) {
            i = R.id.b;
            VelvarenTextView velvarenTextView2 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
            if (velvarenTextView2 != null) {
                i = R.id.c;
                PayButton payButton = (PayButton) ViewBindings.findChildViewById(view, i);
                if (payButton != null) {
                    i = R.id.d;
                    Button button = (Button) ViewBindings.findChildViewById(view, i);
                    if (button != null) {
                        i = R.id.e;
                        VelvarenTextView velvarenTextView3 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                        if (velvarenTextView3 != null) {
                            i = R.id.f;
                            VelvarenTextView velvarenTextView4 = (VelvarenTextView) ViewBindings.findChildViewById(view, i);
                            if (velvarenTextView4 != null) {
                                i = R.id.g;
                                RibbonView ribbonView = (RibbonView) ViewBindings.findChildViewById(view, i);
                                if (ribbonView != null) {
                                    // Reached only when every lookup in the nested chain found its
                                    // view.
                                    return new MeaPurchaseCommonLayoutButtonWithOrdersAndDeliveryPriceBinding(view, velvarenTextView, velvarenTextView2, payButton, button, velvarenTextView3, velvarenTextView4, ribbonView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here with i still set to that id. For example, if the
        // first two children exist but the lookup for R.id.c returns null, the message names that
        // id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root given to bind, so callers can attach the whole layout.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
