package com.velvaren.syvazo.availablefunds.tutorial.viewmodel.state

import com.velvaren.syvazo.common.model.Label

/**
 * The available funds tutorial sheet: its title, subtitle, the section of numbered captions and
 * the label of the button that leads to the funds.
 */
data class AvailableFundsTutorialUiState(
    val title: Label,
    val subtitle: Label,
    val section: AvailableFundsTutorialSectionUiState,
    val actionLabel: Label,
)
