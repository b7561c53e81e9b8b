/*
 * A delivery-method list item with only a name and a message, and no click action.
 */
package com.velvaren.syvazo.purchase.form.delivery.view

import com.velvaren.syvazo.common.model.Label

data class UnavailableDeliveryMethodViewEntity(
    val deliveryMethodName: Label,
    val message: Label
) : DeliveryMethodItemViewEntity()
