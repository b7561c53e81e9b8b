/*
 * Converts a cart item into the two Branch payload types. The first is a full add-to-cart event
 * that takes its row index, merchant and quantity from the caller. The second is a lighter
 * product-params object built from the item alone.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.branch.extension

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.product.category.categoryIterator
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.event.BRAddToCart
import com.velvaren.syvazo.event.BRAddToCartSource
import com.velvaren.syvazo.platformanalytics.branch.BranchParams
import java.math.BigDecimal

/**
 * A missing price becomes BigDecimal.ZERO, the currency is always PLN and the source is fixed to
 * RECO_CART.
 */
internal fun CartItem.toBRAddToCart(
    index: Int,
    merchant: Merchant,
    quantity: Int
): BRAddToCart {
    // Yields the category names used as the eight subcategory arguments below
    val iterator = categoryHierarchy.categoryIterator()
    return BRAddToCart(
        category.name.value,
        title.value,
        productId.value,
        merchant.id.value.toInt(),
        price?.money?.amount ?: BigDecimal.ZERO,
        "PLN",
        BRAddToCartSource.RECO_CART,
        false,
        true,
        false,
        index,
        null,
        iterator.next(),
        iterator.next(),
        iterator.next(),
        iterator.next(),
        iterator.next(),
        iterator.next(),
        iterator.next(),
        iterator.next(),
        quantity
    )
}

/**
 * Unlike the event above, a missing price stays null here instead of falling back to zero.
 */
internal fun CartItem.toBranchProductParams(): BranchParams.BranchProductParams =
    BranchParams.BranchProductParams(
        productId.value,
        price?.money?.amount?.toDouble(),
        title.value,
        category = category.name.value
    )
