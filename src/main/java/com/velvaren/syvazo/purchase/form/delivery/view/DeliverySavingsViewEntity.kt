/*
 * A delivery-method list item with a title, two descriptions, a required price ribbon and a click
 * action.
 */
package com.velvaren.syvazo.purchase.form.delivery.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

data class DeliverySavingsViewEntity(
    val title: Label,
    val description: Label,
    val economyDescription: Label,
    val priceRibbonViewEntity: RibbonViewEntity,
    val onClickAction: () -> Unit
) : DeliveryMethodItemViewEntity()
