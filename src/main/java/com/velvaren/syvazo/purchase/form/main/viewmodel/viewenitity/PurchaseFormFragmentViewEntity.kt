/*
 * Bundles everything the purchase form screen shows into one immutable value: the adapter items,
 * the cart cost summary, an optional total-cost ribbon and flags for the submit button,
 * subscription and invoice checkbox.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormItem

data class PurchaseFormFragmentViewEntity(
    val items: List<PurchaseFormItem>,
    val costSummary: CartPurchaseCostSummary,
    val isSubmitButtonEnabled: Boolean,
    val isSubscriptionInCart: Boolean,
    val totalCostRibbon: RibbonViewEntity?,
    val isInvoiceCheckboxEnabled: Boolean,
    val isInvoiceAddressChecked: Boolean
) {
    /**
     * Both labels are body properties computed once from costSummary at construction, so copy()
     * with a new summary recomputes them, while equals and hashCode ignore them.
     */
    val itemsCostLabel = costSummary.productCost.toLabel()
    val totalCostLabel = costSummary.totalCost.toLabel()
}
