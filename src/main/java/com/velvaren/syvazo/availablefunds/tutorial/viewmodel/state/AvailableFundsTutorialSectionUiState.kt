package com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state

import com.velvaren.syvazo.common.model.Label

/**
 * A section of the tutorial: an optional header and its captions.
 */
data class AvailableFundsTutorialSectionUiState(
    val title: Label?,
    val captions: List<AvailableFundsTutorialCaptionUiState>,
)
