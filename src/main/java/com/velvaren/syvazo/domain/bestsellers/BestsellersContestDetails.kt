package com.velvaren.syvazo.domain.bestsellers

import com.velvaren.syvazo.domain.MarkupString

/** The bestsellers contest: its title, description, prizes and regulation. */
data class BestsellersContestDetails(
    val title: String,
    val description: MarkupString,
    val prizes: List<String>,
    val regulation: MarkupString,
)
