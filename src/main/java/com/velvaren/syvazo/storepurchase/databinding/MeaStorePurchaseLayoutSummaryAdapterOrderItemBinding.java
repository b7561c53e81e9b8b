/*
 * Binds an order item row: a ProductPriceView and three VelvarenTextViews under a ConstraintLayout
 * root. It can be created two ways: inflate builds the view tree from a layout resource and hands
 * it to bind, while bind alone wraps a view already inflated elsewhere. bind checks the children
 * in the order price view, detail, name, value. A missing child stops the search there and is
 * reported by name in a NullPointerException.
 */
package com.velvaren.syvazo.storepurchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.storepurchase.R;
import com.velvaren.syvazo.ui.components.price.ProductPriceView;

public final class MeaStorePurchaseLayoutSummaryAdapterOrderItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProductPriceView priceView;

    @NonNull
    public final VelvarenTextView detailText;

    @NonNull
    public final VelvarenTextView nameText;

    @NonNull
    public final VelvarenTextView valueText;

    public MeaStorePurchaseLayoutSummaryAdapterOrderItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProductPriceView priceView,
            @NonNull VelvarenTextView detailText,
            @NonNull VelvarenTextView nameText,
            @NonNull VelvarenTextView valueText
    ) {
        this.rootView = rootView;
        this.priceView = priceView;
        this.detailText = detailText;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeaStorePurchaseLayoutSummaryAdapterOrderItemBinding bind(@NonNull View rootView) {
        // Holds each lookup's id until the next one, so the error names the first absent child; if
        // the name text is missing, id is R.id.k0.
        int id;
        missingId:
        {
            id = R.id.i0;
            ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView != null) {
                id = R.id.j0;
                VelvarenTextView detailText = ViewBindings.findChildViewById(rootView, id);
                if (detailText != null) {
                    id = R.id.k0;
                    VelvarenTextView nameText = ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = R.id.l0;
                        VelvarenTextView valueText = ViewBindings.findChildViewById(rootView, id);
                        if (valueText != null) {
                            return new MeaStorePurchaseLayoutSummaryAdapterOrderItemBinding(
                                    (ConstraintLayout)rootView,
                                    priceView,
                                    detailText,
                                    nameText,
                                    valueText
                            );
                        }
                    }
                }
            }

            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the row layout and returns its binding; when attachToParent is true the caller must
     * pass a non-null parent, since the view is then added to it.
     */
    @NonNull
    public static MeaStorePurchaseLayoutSummaryAdapterOrderItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false returns the layout's own root instead of parent,
        // which bind needs in order to find the children; parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.q, parent, false);
        if (attachToParent) {
            // Attaching only after inflation keeps root pointing at the row itself; addView
            // appends the row after the parent's existing children.
            parent.addView(root);
        }

        // Binding happens after attaching, so if a child is missing the exception comes after the
        // row has already been added to parent.
        return bind(root);
    }

}
