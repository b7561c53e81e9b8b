/*
 * Carries one delivery method category across parcels: a header, an optional banner, its sections
 * and an optional footer. Sections convert through PCLAvailableDeliveryMethodSection in both
 * directions, so a whole category subtree wraps or unwraps in one call.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.delivery

import android.os.Parcelable
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodCategory
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.markup.PCLMarkupInfoBanner
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLAvailableDeliveryMethodCategory(
    val header: String,
    val pclMarkupInfoBanner: PCLMarkupInfoBanner?,
    val pclSections: List<PCLAvailableDeliveryMethodSection>,
    val pclMarkupFooter: PCLMarkupString?,
) : Parcelable {
    /**
     * map keeps the order of the sections, and an empty section list gives an empty list.
     */
    constructor(category: AvailableDeliveryMethodCategory) : this(
        category.header,
        category.markupInfoBanner?.let(::PCLMarkupInfoBanner),
        category.sections.map(::PCLAvailableDeliveryMethodSection),
        category.markupFooter?.let(::PCLMarkupString),
    )

    /**
     * A null banner or footer comes back as null in the domain category.
     */
    fun toDomain(): AvailableDeliveryMethodCategory {
        return AvailableDeliveryMethodCategory(
            header,
            pclMarkupInfoBanner?.toMarkupInfoBanner(),
            pclSections.map(PCLAvailableDeliveryMethodSection::toDomain),
            pclMarkupFooter?.toMarkupString()
        )
    }
}
