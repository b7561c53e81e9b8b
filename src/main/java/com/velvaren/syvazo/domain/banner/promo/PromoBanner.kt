package com.velvaren.syvazo.domain.banner.promo

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.color.ColorEntity

/** A promotional banner: its text, a ribbon, the action's title and a background colour. */
data class PromoBanner(
    val text: MarkupString,
    val ribbon: Ribbon?,
    val actionTitle: MarkupString?,
    val backgroundColor: ColorEntity?,
)
