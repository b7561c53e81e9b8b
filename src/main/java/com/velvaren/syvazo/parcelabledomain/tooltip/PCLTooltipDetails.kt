package com.velvaren.syvazo.parcelabledomain.tooltip

import android.os.Parcelable
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLTooltipDetails(
    val pclTitle: PCLMarkupString,
    val pclSubtitle: PCLMarkupString,
    val buttonTitle: String?
) : Parcelable {

    constructor(tooltipDetails: TooltipDetails) : this(
        PCLMarkupString(tooltipDetails.title),
        PCLMarkupString(tooltipDetails.subtitle),
        tooltipDetails.buttonTitle
    )

    /**
     * Title and subtitle become markup strings again; buttonTitle passes through unchanged, null
     * included.
     */
    fun toDomain() = TooltipDetails(pclTitle.toMarkupString(), pclSubtitle.toMarkupString(), buttonTitle)
}
