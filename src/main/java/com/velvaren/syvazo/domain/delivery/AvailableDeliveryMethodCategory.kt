package com.velvaren.syvazo.domain.delivery

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.banner.infobanner.MarkupInfoBanner

/** A category of the delivery cost sheet: header, banner, its sections and a footer. */
data class AvailableDeliveryMethodCategory(
    val header: String,
    val markupInfoBanner: MarkupInfoBanner?,
    val sections: List<AvailableDeliveryMethodSection>,
    val markupFooter: MarkupString?,
)
