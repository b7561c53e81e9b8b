/*
 * Parcelable pairing of a delivery point id with an optional user delivery point. The id is always
 * present, while a null value stays null in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.CurrentUserDeliveryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCurrentUserDeliveryPoint(
    val id: PCLDeliveryPointId,
    val value: PCLUserDeliveryPoint?
) : Parcelable {
    constructor(currentUserDeliveryPoint: CurrentUserDeliveryPoint) : this(
        PCLDeliveryPointId(currentUserDeliveryPoint.id),
        currentUserDeliveryPoint.value?.let(::PCLUserDeliveryPoint)
    )

    fun toDomain(): CurrentUserDeliveryPoint = CurrentUserDeliveryPoint(
        id.toDomain(),
        value?.toDomain()
    )
}
