package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.details

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * The subscription section's details line: its markup [label], and what a tap on a link in it
 * does ([onClick] gets the tapped text).
 */
@Immutable
data class DetailsUiState(
    val label: MarkupTextUiState,
    val onClick: (String) -> Unit = {},
)
