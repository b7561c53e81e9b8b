/*
 * Wraps one section's delivery methods for parcelling. Both directions map the list element by
 * element through PCLAvailableDeliveryMethod, keeping order, and an empty section stays empty.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodSection
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLAvailableDeliveryMethodSection(
    val pclDeliveryMethods: List<PCLAvailableDeliveryMethod>
) : Parcelable {
    constructor(section: AvailableDeliveryMethodSection) : this(
        section.deliveryMethods.map(::PCLAvailableDeliveryMethod)
    )

    fun toDomain(): AvailableDeliveryMethodSection {
        return AvailableDeliveryMethodSection(pclDeliveryMethods.map(PCLAvailableDeliveryMethod::toDomain))
    }
}
