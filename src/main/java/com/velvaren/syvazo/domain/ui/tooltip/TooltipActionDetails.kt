package com.velvaren.syvazo.domain.ui.tooltip

import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** A tooltip with a title, a subtitle and up to two buttons, each with its title and destination. */
data class TooltipActionDetails(
    val title: MarkupString,
    val subtitle: MarkupString,
    val primaryButtonTitle: String? = null,
    val primaryButtonDestination: String? = null,
    val tertiaryButtonTitle: String? = null,
    val tertiaryButtonDestination: String? = null,
) : Serializable
