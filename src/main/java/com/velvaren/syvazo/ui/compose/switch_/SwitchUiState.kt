/*
 * Immutable state a caller passes to Switch; by default it is unchecked and enabled.
 */
package com.velvaren.syvazo.ui.compose.switch_

import androidx.compose.runtime.Immutable

@Immutable
data class SwitchUiState(
    val checked: Boolean = false,
    val enabled: Boolean = true,
)
