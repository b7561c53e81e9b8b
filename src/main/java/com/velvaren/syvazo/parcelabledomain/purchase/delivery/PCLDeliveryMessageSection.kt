/*
 * Carries a delivery message section across a Parcel by copying its message and ribbon field for
 * field in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMessageSection
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDeliveryMessageSection(
    val message: String,
    val ribbon: PriceRibbon,
) : Parcelable {
    constructor(section: DeliveryMessageSection) : this(
        message = section.message,
        ribbon = section.ribbon,
    )

    /**
     * Reverses the secondary constructor, so a round trip gives a section with the same message
     * and ribbon.
     */
    fun toDomain() = DeliveryMessageSection(
        message = message,
        ribbon = ribbon,
    )
}
