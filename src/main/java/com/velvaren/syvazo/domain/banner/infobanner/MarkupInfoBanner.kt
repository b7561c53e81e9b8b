/*
 * Holds a marked-up banner title with an optional marked-up description and an optional ribbon.
 */
package com.velvaren.syvazo.domain.banner.infobanner

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon

data class MarkupInfoBanner(
    val title: MarkupString,
    val description: MarkupString?,
    val ribbon: Ribbon?
)
