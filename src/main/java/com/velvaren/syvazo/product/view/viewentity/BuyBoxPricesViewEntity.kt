/*
 * Bundles a product price with its ribbons into one recyclable list item for the buy box.
 */
package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

data class BuyBoxPricesViewEntity(
    val price: ProductPriceViewEntity,
    val ribbons: List<RibbonViewEntity>
) : RecyclableViewEntity
