package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview

/** The delivery chosen for one merchant's order: method and point. */
data class OrderDelivery(
    val merchant: Merchant,
    val deliveryMethodId: DeliveryMethodId?,
    val deliveryPointId: DeliveryPointId?,
) {
    /** The delivery that the purchase form's order has chosen. */
    constructor(order: PurchaseFormOrderPreview) : this(
        order.merchant,
        order.currentDeliveryMethod?.id,
        order.deliveryConfig.currentDeliveryPoint?.id,
    )
}
