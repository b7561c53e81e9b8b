package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLUserDeliveryPoint(
    val id: PCLDeliveryPointId,
    val name: String,
    val address: PCLPointAddress,
    val isBlocked: Boolean,
    val description: String
) : Parcelable {

    /**
     * No field is nullable, so every part of the domain point is wrapped or copied.
     */
    constructor(userDeliveryPoint: UserDeliveryPoint) : this(
        id = PCLDeliveryPointId(userDeliveryPoint.id),
        name = userDeliveryPoint.name,
        address = PCLPointAddress(userDeliveryPoint.address),
        isBlocked = userDeliveryPoint.isBlocked,
        description = userDeliveryPoint.description
    )

    fun toDomain() = UserDeliveryPoint(
        id = id.toDomain(),
        name = name,
        address = address.toDomain(),
        isBlocked = isBlocked,
        description = description
    )
}
