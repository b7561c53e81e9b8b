package com.velvaren.syvazo.ui.components.socialproof.state

import com.velvaren.syvazo.domain.MarkupString

/** The social proof lines shown under a product's gallery ("bought 20 times this week", ...). */
data class SocialProofUiState(
    val items: List<SocialProofItemUiState>,
)

/** One social proof line. */
data class SocialProofItemUiState(
    val text: MarkupString,
)
