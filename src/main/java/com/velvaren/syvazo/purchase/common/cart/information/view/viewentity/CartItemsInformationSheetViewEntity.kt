/*
 * Holds the whole cart items information sheet: its title, an optional subtitle, the item rows,
 * and whether the gradient is shown.
 */
package com.velvaren.syvazo.purchase.common.cart.information.view.viewentity

import com.velvaren.syvazo.common.model.Label

data class CartItemsInformationSheetViewEntity(
    val title: Label,
    val subtitle: Label?,
    val cartItemsInformationItemViewEntities: List<CartItemsInformationSheetItemViewEntity>,
    val isGradientVisible: Boolean
)
