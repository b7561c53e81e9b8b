/*
 * Packs the ids of items to deselect into a FragmentResult for the given request key. It wraps the
 * cart item strings as CartItemId and the subscription strings as SubscriptionVariantId, then
 * builds one InstallmentRichExclusionsResult from them.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view

import android.os.Bundle

import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.payment.installment.model.InstallmentRichExclusionsResult

internal object InstallmentRichExclusionsResults {

    internal fun buildFragmentResult(
        request: String,
        cartItems: List<String>,
        subscriptions: List<String>,
    ): FragmentResult {
        // Both lists travel in a single Parcelable under this key, so the receiver must read it
        // back with exactly the same string.
        val bundle = Bundle().apply {
            putParcelable(
                "DESELECT_CART_ITEMS_KEY",
                InstallmentRichExclusionsResult.create(
                    cartItems.map(::CartItemId),
                    subscriptions.map(::SubscriptionVariantId)
                )
            )
        }
        return FragmentResult(request, bundle)
    }
}
