/*
 * Describes one rendered row of the outlet offers list, usable wherever recyclable view entities
 * are listed.
 */
package com.velvaren.syvazo.product.outlet.offers.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.outlet.OutletFilterType
import com.velvaren.syvazo.product.view.viewentity.MerchantInfoViewEntity
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The click lambdas take no arguments because the row's index and offer are already bound into
 * them when the state is built, so the view needs neither.
 */
data class OutletOffersItemUiState(
    val merchantInfo: MerchantInfoViewEntity,
    val price: ProductPriceViewEntity,
    val productCondition: Label,
    val filterType: OutletFilterType,
    val deliveryDetails: OutletOfferDeliveryDetailsUiState,
    val addToCartVisible: Boolean,
    val onShowProductClick: () -> Unit,
    val onAddProductToCartClick: () -> Unit
): RecyclableViewEntity
