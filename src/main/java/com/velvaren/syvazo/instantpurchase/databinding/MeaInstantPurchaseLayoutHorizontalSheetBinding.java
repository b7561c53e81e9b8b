/*
 * Collects the horizontal instant purchase sheet's views under one root, found by child id in
 * bind. bind looks up each child with requireViewById, which throws when an id is missing, so a
 * layout lacking any of the five views fails at bind time rather than at first use. The selected
 * product preview goes through its own binding's bind, which then finds the image inside that
 * child. The progress child is wrapped as it is, with no lookups beneath it.
 */
package com.velvaren.syvazo.instantpurchase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvaren.syvazo.instantpurchase.R;

/** The instant purchase sheet's views: the chosen product's preview, the funds info, the recommendations and the progress. */
public final class MeaInstantPurchaseLayoutHorizontalSheetBinding implements ViewBinding {
    public final View rootView;
    public final ComposeView composeViewAvailableFundsInfo;
    /**
     * Nested binding whose root is the child with id instant_purchase_selected_product.
     */
    public final MeaInstantPurchaseLayoutSelectedProductBinding layoutPreviewOfSelectedProduct;
    public final MeaInstantPurchaseLayoutProgressBinding progressContent;
    public final TextView tvTitle;
    public final RecyclerView viewRecommendations;

    public MeaInstantPurchaseLayoutHorizontalSheetBinding(View rootView, ComposeView composeViewAvailableFundsInfo,
            MeaInstantPurchaseLayoutSelectedProductBinding layoutPreviewOfSelectedProduct,
            MeaInstantPurchaseLayoutProgressBinding progressContent, TextView tvTitle, RecyclerView viewRecommendations) {
        this.rootView = rootView;
        this.composeViewAvailableFundsInfo = composeViewAvailableFundsInfo;
        this.layoutPreviewOfSelectedProduct = layoutPreviewOfSelectedProduct;
        this.progressContent = progressContent;
        this.tvTitle = tvTitle;
        this.viewRecommendations = viewRecommendations;
    }

    public static MeaInstantPurchaseLayoutHorizontalSheetBinding bind(View view) {
        // requireViewById is generic, so each result takes the type of the matching constructor
        // parameter; a view of another class at that id fails with a cast error here.
        return new MeaInstantPurchaseLayoutHorizontalSheetBinding(
                view,
                view.requireViewById(R.id.instant_purchase_available_funds),
                MeaInstantPurchaseLayoutSelectedProductBinding.bind(view.requireViewById(R.id.instant_purchase_selected_product)),
                new MeaInstantPurchaseLayoutProgressBinding(view.requireViewById(R.id.instant_purchase_progress)),
                view.requireViewById(R.id.instant_purchase_title),
                view.requireViewById(R.id.instant_purchase_recommendations));
    }

    @Override
    public View getRoot() {
        // The same view that was handed to bind.
        return this.rootView;
    }
}
