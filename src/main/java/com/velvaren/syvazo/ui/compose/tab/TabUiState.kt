/*
 * Immutable state for one tab: its selection flag and label.
 */
package com.velvaren.syvazo.ui.compose.tab

import androidx.compose.runtime.Immutable

@Immutable
data class TabUiState(
    val selected: Boolean,
    val text: String

)
