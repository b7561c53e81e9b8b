package com.velvaren.syvazo.instantpurchase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.instantpurchase.R;

/** The chosen product's preview in the instant purchase sheet: its picture; a tap goes on to the purchase. */
public final class MeaInstantPurchaseLayoutSelectedProductBinding implements ViewBinding {
    public final View rootView;
    public final ImageView imvProduct;

    public MeaInstantPurchaseLayoutSelectedProductBinding(View rootView, ImageView imvProduct) {
        this.rootView = rootView;
        this.imvProduct = imvProduct;
    }

    public static MeaInstantPurchaseLayoutSelectedProductBinding bind(View view) {
        return new MeaInstantPurchaseLayoutSelectedProductBinding(view, view.requireViewById(R.id.instant_purchase_product_image));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
