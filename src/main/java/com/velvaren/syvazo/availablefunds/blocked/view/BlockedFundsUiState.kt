package com.velvaren.syvazo.availablefunds.blocked.view

import com.velvaren.syvazo.common.model.Label

/** The blocked funds sheet: one row (card code, amount) per card and the total. */
data class BlockedFundsUiState(
    val rows: List<Pair<Label, Label>>,
    val total: Label,
)
