package com.velvaren.syvazo.domain.ui.tooltip

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A tooltip: the text shown at once and the details opened from it. */
data class Tooltip(
    val text: MarkupString,
    val details: TooltipDetails? = null,
) : Serializable
