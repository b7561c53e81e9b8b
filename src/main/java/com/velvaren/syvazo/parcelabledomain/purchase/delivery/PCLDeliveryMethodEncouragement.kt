package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodEncouragement
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.parcelabledomain.offer.PCLCartActionEncouragement
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so equals compares identity rather than field values.
 */
@Parcelize
class PCLDeliveryMethodEncouragement(
    val pclEncouragementContent: PCLCartActionEncouragement,
    val deliveryMethodId: DeliveryMethodId?,
    val pclDeliveryPoint: PCLUserDeliveryPoint?,
    val distance: String?,
    val pclCallToActionReminder: PCLTooltipDetails?
) : Parcelable {

    /**
     * The content is always converted. The delivery point and reminder are wrapped only when
     * present, and a null stays null both ways. deliveryMethodId and distance pass through
     * unchanged.
     */
    constructor(source: DeliveryMethodEncouragement) : this(
        pclEncouragementContent = PCLCartActionEncouragement(source.encouragementContent),
        deliveryMethodId = source.deliveryMethodId,
        pclDeliveryPoint = source.deliveryPoint?.let { PCLUserDeliveryPoint(it) },
        distance = source.distance,
        pclCallToActionReminder = source.callToActionReminder?.let { PCLTooltipDetails(it) }
    )

    fun toDomain() = DeliveryMethodEncouragement(
        encouragementContent = pclEncouragementContent.toDomain(),
        deliveryMethodId = deliveryMethodId,
        deliveryPoint = pclDeliveryPoint?.toDomain(),
        distance = distance,
        callToActionReminder = pclCallToActionReminder?.toDomain(),
    )
}
