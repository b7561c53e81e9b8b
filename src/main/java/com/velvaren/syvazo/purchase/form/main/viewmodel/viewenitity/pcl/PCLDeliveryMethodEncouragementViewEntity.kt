/*
 * Parcelable counterpart of the delivery-method encouragement entity. It holds parcelable
 * encouragement content, merchant id and delivery point, plus the delivery method id and distance.
 * Parcelize generates the parcel writing and reading from the constructor properties. It has no
 * click callback, so equals, hashCode and toString cover only these five data properties.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLUserDeliveryPoint
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so each one, including DeliveryMethodId stored as
 * is, must be a type Parcelize can put into a Parcel.
 */
@Parcelize
class PCLDeliveryMethodEncouragementViewEntity(
    private val pclEncouragementContent: PCLCartActionEncouragementViewEntity,
    private val merchantId: PCLMerchantId,
    private val deliveryMethodId: DeliveryMethodId?,
    private val pclDeliveryPoint: PCLUserDeliveryPoint?,
    private val distance: String?,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PCLDeliveryMethodEncouragementViewEntity) return false

        if (pclEncouragementContent != other.pclEncouragementContent) return false
        if (merchantId != other.merchantId) return false
        if (deliveryMethodId != other.deliveryMethodId) return false
        if (pclDeliveryPoint != other.pclDeliveryPoint) return false
        if (distance != other.distance) return false

        return true
    }

    /**
     * Mirrors equals by folding the five properties with multiplier 31, with null ones counting as
     * 0.
     */
    override fun hashCode(): Int {
        var result = pclEncouragementContent.hashCode()
        result = 31 * result + merchantId.hashCode()
        result = 31 * result + (deliveryMethodId?.hashCode() ?: 0)
        result = 31 * result + (pclDeliveryPoint?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PCLDeliveryMethodEncouragementViewEntity(pclEncouragementContent=$pclEncouragementContent, " +
            "merchantId=$merchantId, deliveryMethodId=$deliveryMethodId, pclDeliveryPoint=$pclDeliveryPoint, " +
            "distance=$distance)"
}
