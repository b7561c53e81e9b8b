package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.domain.offer.VolumePricing
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The product page's volume prices row: the current offer's price tiers, how many of the offer
 * the mini cart held when the row was built, and the add-to-cart action of a tier's count.
 */
data class VolumePricingsViewEntity(
    val pricings: List<VolumePricing>,
    val offerQuantity: Int,
    val onAddToCartClick: (Product, Int) -> Unit,
) : RecyclableViewEntity
