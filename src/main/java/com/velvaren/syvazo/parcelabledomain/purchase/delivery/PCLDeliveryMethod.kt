package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.parcelabledomain.PCLImageUrls
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of DeliveryMethod. The id is stored as-is, so DeliveryMethodId must be
 * writable by Parcelize.
 */
@Parcelize
data class PCLDeliveryMethod(
    val id: DeliveryMethodId,
    val name: String,
    val shortName: String,
    val pclImageUrl: PCLImageUrls?,
) : Parcelable {
    constructor(deliveryMethod: DeliveryMethod) : this(
        id = deliveryMethod.id,
        name = deliveryMethod.name,
        shortName = deliveryMethod.shortName,
        pclImageUrl = deliveryMethod.imageUrls?.let { PCLImageUrls(it) }
    )

    fun toDomain() = DeliveryMethod(
        id = id,
        name = name,
        shortName = shortName,
        imageUrls = pclImageUrl?.toImageUrls()
    )
}
