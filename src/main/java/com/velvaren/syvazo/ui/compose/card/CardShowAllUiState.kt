/*
 * Holds the card's label, enabled flag and icon toggle, and is marked immutable for Compose.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.runtime.Immutable

@Immutable
public class CardShowAllUiState (
    val text: String,
    val enabled: Boolean = true,
    val showIcon: Boolean = false,
)
