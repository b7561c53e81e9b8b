package com.velvaren.syvazo.parcelabledomain.tooltip

import android.os.Parcelable
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLTooltip(
    val pclTitle: PCLMarkupString,
    val pclDetails: PCLTooltipDetails?
) : Parcelable {

    constructor(tooltip: Tooltip) : this(
        PCLMarkupString(tooltip.text),
        tooltip.details?.let {
            PCLTooltipDetails(it)
        }
    )

    fun toDomain() = Tooltip(pclTitle.toMarkupString(), pclDetails?.toDomain())
}
