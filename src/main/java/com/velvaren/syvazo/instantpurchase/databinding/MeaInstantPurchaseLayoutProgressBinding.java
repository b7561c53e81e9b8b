package com.velvaren.syvazo.instantpurchase.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The instant purchase sheet's progress cover, shown while the cart loads. */
public final class MeaInstantPurchaseLayoutProgressBinding implements ViewBinding {
    public final View rootView;

    public MeaInstantPurchaseLayoutProgressBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
