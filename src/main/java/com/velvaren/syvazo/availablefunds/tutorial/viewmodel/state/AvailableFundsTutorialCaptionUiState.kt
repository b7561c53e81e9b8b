package com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state

import com.velvaren.syvazo.common.model.Label

/**
 * One caption of the tutorial, with its number or bullet when it has one.
 */
data class AvailableFundsTutorialCaptionUiState(
    val enumerator: Label?,
    val text: Label,
)
