package com.velvaren.syvazo.voting.bestsellers.votereason.view

import com.velvaren.syvazo.common.model.Label

/** What the vote reason screen shows for a category: its title, header picture and accent colour (resource ids). */
data class BestsellersVoteReasonUiState(
    val title: Label,
    val image: Int,
    val accentColor: Int,
)
