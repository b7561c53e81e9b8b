/*
 * Header data for a single main product: the image and title override the base header type, and
 * the price and creators may each be absent.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity

data class InstantPurchaseMainProductViewEntity(
    override val imageUrl: ImageUrl,
    override val title: Label,
    val priceViewEntity: ProductPriceViewEntity?,
    val creators: Label?,
) : InstantPurchaseHeaderViewEntity()
