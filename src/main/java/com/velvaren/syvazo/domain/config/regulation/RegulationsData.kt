package com.velvaren.syvazo.domain.config.regulation

import com.velvaren.syvazo.domain.MarkupString

/** One static regulation: its type and its text (markup with the link to the regulations). */
data class RegulationsData(
    val type: RegulationsType,
    val url: MarkupString,
)
