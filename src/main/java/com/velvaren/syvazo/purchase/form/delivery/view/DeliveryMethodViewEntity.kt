/*
 * An item in the delivery-method list with a name, optional price, message, ribbon and info text,
 * and a click action.
 */
package com.velvaren.syvazo.purchase.form.delivery.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

data class DeliveryMethodViewEntity(
    val deliveryMethodName: Label,
    val priceViewEntity: PriceViewEntity?,
    val message: Label?,
    val deliveryMethodRibbon: RibbonViewEntity?,
    val deliveryInfo: Label?,
    val onClickAction: () -> Unit
) : DeliveryMethodItemViewEntity()
