package com.velvaren.syvazo.common.view.ribbon

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.color.ColorEntity

/**
 * A ribbon as a screen shows it: its text, its background colour and, when set, its text colour.
 */
data class RibbonViewEntity(
    val backgroundColor: ColorEntity,
    val text: Label,
    val textColor: Color? = null,
)
