/*
 * A delivery-method list item that pairs a required ribbon with a message.
 */
package com.velvaren.syvazo.purchase.form.delivery.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

data class FooterViewEntity(
    val ribbonViewEntity: RibbonViewEntity,
    val message: Label
) : DeliveryMethodItemViewEntity()
