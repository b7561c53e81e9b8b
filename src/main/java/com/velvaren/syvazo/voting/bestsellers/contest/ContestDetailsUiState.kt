/*
 * Immutable screen state; the @Immutable annotation tells Compose the fields never change after
 * construction.
 */
package com.velvaren.syvazo.voting.bestsellers.contest

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label

@Immutable
data class ContestDetailsUiState(
    val title: Label,
    val description: Label,
    val prizes: List<Label>,
    val regulation: Label
)
