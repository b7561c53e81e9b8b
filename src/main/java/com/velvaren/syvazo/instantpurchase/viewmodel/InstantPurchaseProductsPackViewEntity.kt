/*
 * Header data for a pack of products, carrying a count text of recommended products in the cart
 * and a flag for highlighting it.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

data class InstantPurchaseProductsPackViewEntity(
    override val imageUrl: ImageUrl,
    override val title: Label,
    val recommendedProductsInCartCountText: Label,
    val shouldHighlightRecommendedProductsInCartCount: Boolean,
) : InstantPurchaseHeaderViewEntity()
