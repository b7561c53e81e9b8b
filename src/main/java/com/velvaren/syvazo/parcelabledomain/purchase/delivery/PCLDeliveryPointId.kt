package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryPointId(
    val id: Int
) : Parcelable {
    constructor(deliveryPointId: DeliveryPointId) : this(
        id = deliveryPointId.value
    )

    fun toDomain() = DeliveryPointId(
        value = this.id
    )
}
