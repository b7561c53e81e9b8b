package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import kotlinx.parcelize.Parcelize

/**
 * Converting this converts every category, section and delivery method beneath it.
 */
@Parcelize
class PCLAvailableDeliveryMethodInfo(val pclCategories: List<PCLAvailableDeliveryMethodCategory>) : Parcelable {
    constructor(method: AvailableDeliveryMethodInfo) : this(
        method.categories.map(::PCLAvailableDeliveryMethodCategory)
    )

    fun toDomain(): AvailableDeliveryMethodInfo {
        return AvailableDeliveryMethodInfo(pclCategories.map(PCLAvailableDeliveryMethodCategory::toDomain))
    }
}
