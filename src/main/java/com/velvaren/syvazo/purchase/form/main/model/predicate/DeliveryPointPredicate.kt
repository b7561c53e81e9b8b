package com.velvaren.syvazo.purchase.form.main.model.predicate

import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig

class DeliveryPointPredicate : (OrderDeliveryConfig, DeliveryMethod) -> Boolean {
    /**
     * Non-pickup methods pass without a point. A pickup method passes only once a current delivery
     * point is set.
     */
    override fun invoke(config: OrderDeliveryConfig, method: DeliveryMethod) =
        isNotPickupMethod(method) || hasDeliveryPoint(config)

    private fun hasDeliveryPoint(
        config: OrderDeliveryConfig,
    ) = config.currentDeliveryPoint != null

    private fun isNotPickupMethod(
        method: DeliveryMethod,
    ) = !method.isPickup
}
