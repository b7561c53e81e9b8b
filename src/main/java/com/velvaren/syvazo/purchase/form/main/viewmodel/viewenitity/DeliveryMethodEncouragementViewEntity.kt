/*
 * Holds what is shown for a delivery-method encouragement: the shared encouragement content, an
 * optional distance text and a destination click callback. Merchant, delivery method and delivery
 * point are kept private. The hand-written equals and hashCode use every constructor property,
 * including the private ones and the callback, so two instances match only when all six match.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint

class DeliveryMethodEncouragementViewEntity(
    val encouragementContent: CartActionEncouragementViewEntity,
    private val merchantId: MerchantId,
    private val deliveryMethodId: DeliveryMethodId?,
    private val deliveryPoint: UserDeliveryPoint?,
    val distance: String?,
    val onDestinationClick: () -> Unit,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryMethodEncouragementViewEntity) return false

        if (encouragementContent != other.encouragementContent) return false
        if (merchantId != other.merchantId) return false
        if (deliveryMethodId != other.deliveryMethodId) return false
        if (deliveryPoint != other.deliveryPoint) return false
        if (distance != other.distance) return false
        // A newly created lambda equals only itself, so entities rebuilt with fresh callbacks
        // compare unequal even when all their data match.
        if (onDestinationClick != other.onDestinationClick) return false

        return true
    }

    /**
     * Folds the same six properties as equals with multiplier 31, counting null ones as 0, so
     * equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = encouragementContent.hashCode()
        result = 31 * result + merchantId.hashCode()
        result = 31 * result + (deliveryMethodId?.hashCode() ?: 0)
        result = 31 * result + (deliveryPoint?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + onDestinationClick.hashCode()
        return result
    }

    override fun toString(): String =
        "DeliveryMethodEncouragementViewEntity(encouragementContent=$encouragementContent, merchantId=$merchantId, " +
            "deliveryMethodId=$deliveryMethodId, deliveryPoint=$deliveryPoint, distance=$distance, " +
            "onDestinationClick=$onDestinationClick)"
}
