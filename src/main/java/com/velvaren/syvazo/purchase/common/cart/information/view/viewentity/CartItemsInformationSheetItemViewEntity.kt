/*
 * Holds the display values for one cart item row in the cart items information sheet: the title,
 * the creators, the image, and a quantity or availability label.
 */
package com.velvaren.syvazo.purchase.common.cart.information.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

data class CartItemsInformationSheetItemViewEntity(
    val title: Label,
    val creators: Label,
    val imageUrl: ImageUrl,
    val quantity: Label
)
