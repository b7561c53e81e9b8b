/*
 * Collects the outlet offers screen callbacks, which are shared by all rows; only show-product and
 * add-to-cart receive the row index and its OutletOffer.
 */
package com.velvaren.syvazo.product.outlet.offers.state

import com.velvaren.syvazo.domain.product.outlet.OutletOffer

data class OutletOffersActions(
    val onAddToShoppingListClick: (Any?) -> Unit,
    val onFilterClick: (Any?) -> Unit,
    val onRemoveFromShoppingListClick: (Any?) -> Unit,
    val onSortTooltipClick: (Any?) -> Unit,
    val onShowProductClick: (Int, OutletOffer) -> Unit,
    val onAddProductToCartClick: (Int, OutletOffer) -> Unit,
    val onDeliveryPromiseClick: (Any?) -> Unit
)
