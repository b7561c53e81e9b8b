/*
 * Describes what ends a navigation row: a plain arrow, a link showing text, or a switch carrying
 * its UI state and a state description string.
 */
package com.velvaren.syvazo.menu.settings.viewmodel.model

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

@Immutable
sealed interface SettingsNavigationTrailing {

    data object Arrow : SettingsNavigationTrailing

    data class Link(val text: String) : SettingsNavigationTrailing

    data class Switch(
        val switchUiState: SwitchUiState,
        val stateDescription: String,
    ) : SettingsNavigationTrailing
}
