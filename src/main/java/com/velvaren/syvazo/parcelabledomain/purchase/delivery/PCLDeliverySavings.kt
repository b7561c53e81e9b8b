package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.DeliverySavings
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

/**
 * Only economyDescription goes through PCLMarkupString. priceRibbon is stored as-is and must be
 * parcelable. sectionIndex passes through with no range check.
 */
@Parcelize
data class PCLDeliverySavings(
    val title: String,
    val description: String,
    val pclEconomyDescription: PCLMarkupString,
    val priceRibbon: PriceRibbon,
    val sectionIndex: Int
) : Parcelable {

    constructor(deliverySavings: DeliverySavings) : this(
        title = deliverySavings.title,
        description = deliverySavings.description,
        pclEconomyDescription = PCLMarkupString(deliverySavings.economyDescription),
        priceRibbon = deliverySavings.priceRibbon,
        sectionIndex = deliverySavings.sectionIndex
    )

    fun toDomain() = DeliverySavings(
        title = title,
        description = description,
        economyDescription = pclEconomyDescription.toMarkupString(),
        priceRibbon = priceRibbon,
        sectionIndex = sectionIndex,
    )
}
