package com.velvaren.syvazo.domain.ui.tooltip

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A tooltip's details: title, subtitle and the optional button title. */
data class TooltipDetails(
    val title: MarkupString,
    val subtitle: MarkupString,
    val buttonTitle: String? = null,
) : Serializable
