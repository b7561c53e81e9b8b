/*
 * Binds a product row for order history. The root is kept as a plain View, and under it sit a
 * ProductPriceView and three VelvarenTextView children for author, quantity and title. bind
 * searches four ids in a fixed order and stops at the first one that is missing, reporting it in a
 * NullPointerException. Otherwise it returns a binding that holds the root and the four children
 * unchanged.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;
import com.velvaren.syvazo.ui.components.price.ProductPriceView;

public final class MeaOrderLayoutOrderHistoryProductItemBinding implements ViewBinding {
    /**
     * Unlike the other bindings, the root's type is plain View, so getRoot offers no
     * layout-specific methods.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ProductPriceView productPriceView;

    @NonNull
    public final VelvarenTextView productAuthorText;

    @NonNull
    public final VelvarenTextView productQuantityText;

    @NonNull
    public final VelvarenTextView productTitleText;

    public MeaOrderLayoutOrderHistoryProductItemBinding(@NonNull View rootView,
            @NonNull ProductPriceView productPriceView, @NonNull VelvarenTextView productAuthorText,
            @NonNull VelvarenTextView productQuantityText,
            @NonNull VelvarenTextView productTitleText) {
        this.rootView = rootView;
        this.productPriceView = productPriceView;
        this.productAuthorText = productAuthorText;
        this.productQuantityText = productQuantityText;
        this.productTitleText = productTitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaOrderLayoutOrderHistoryProductItemBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Price is bound as a ProductPriceView here, whereas the other product bindings bind
            // productPriceText as an VelvarenTextView.
            id = R.id.y1;
            ProductPriceView productPriceView = ViewBindings.findChildViewById(rootView, id);
            if (productPriceView == null) {
                break missingId;
            }

            // R.id.z1, C1 and F1 are also searched by the other product bindings; here they are
            // found only under this root.
            id = R.id.z1;
            VelvarenTextView productAuthorText = ViewBindings.findChildViewById(rootView, id);
            if (productAuthorText == null) {
                break missingId;
            }

            id = R.id.C1;
            VelvarenTextView productQuantityText = ViewBindings.findChildViewById(rootView, id);
            if (productQuantityText == null) {
                break missingId;
            }

            id = R.id.F1;
            VelvarenTextView productTitleText = ViewBindings.findChildViewById(rootView, id);
            if (productTitleText == null) {
                break missingId;
            }

            // No cast is applied to the root, so, unlike the other bindings, a root of any View
            // subclass is accepted without a ClassCastException.
            return new MeaOrderLayoutOrderHistoryProductItemBinding(rootView, productPriceView, productAuthorText,
                    productQuantityText, productTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
