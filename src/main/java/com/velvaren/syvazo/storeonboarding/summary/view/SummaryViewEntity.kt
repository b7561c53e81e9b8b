package com.velvaren.syvazo.storeonboarding.summary.view

import com.velvaren.syvazo.common.model.Label

/** The summary screen: its step rows, and whether store mode may start (every step asked for is done). */
data class SummaryViewEntity(
    val steps: List<SummaryStepRowViewEntity>,
    val isStartStoreModeEnabled: Boolean,
)

/** One step's row: its number while to do or the done mark, its title, and its tap (none once done). */
data class SummaryStepRowViewEntity(
    val mark: Label,
    val title: Label,
    val onClick: (() -> Unit)?,
)
