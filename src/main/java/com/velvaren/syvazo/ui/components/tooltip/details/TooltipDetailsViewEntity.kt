package com.velvaren.syvazo.ui.components.tooltip.details

import com.velvaren.syvazo.common.model.Label
import java.io.Serializable

/** A tooltip's details sheet: title, body and the label of its closing button (none when null). */
data class TooltipDetailsViewEntity(
    val title: Label,
    val subtitle: Label,
    val buttonLabel: Label? = null,
) : Serializable
