package com.velvaren.syvazo.ui.lists.product

import com.velvaren.syvazo.domain.offer.MerchantProductId
import com.velvaren.syvazo.domain.productsearch.SearchProduct
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** What a product row of a list does when its parts are tapped. */
data class ProductListItemActions(
    val positionOf: (SearchProduct) -> Int,
    val onListingTooltipClick: (() -> Unit)?,
    val onEnergyClassInfoClick: () -> Unit,
    val onDeliveryPromiseClick: (TooltipDetails) -> Unit,
    val onReserveProductClick: (SearchProduct) -> Unit,
    val onRemoveProductClick: (SearchProduct, Int) -> Unit,
    val onAddProductClick: (SearchProduct, Int) -> Unit,
    val onProductIconClick: (MerchantProductId) -> Unit,
    val onSponsoredInfoClick: (SearchProduct) -> Unit,
)
