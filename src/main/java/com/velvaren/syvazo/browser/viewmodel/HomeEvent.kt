package com.velvaren.syvazo.browser.viewmodel

import com.velvaren.syvazo.browser.popover.HomePopoverUiState
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.popover.ShortcutsPopoverType
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.feature.popover.view.PopoverUiState

/**
 * What the home view model asks its screen to do: show, hide or start its popovers, open a
 * destination, or show the error that ended loading the home.
 */
internal sealed interface HomeEvent : NavigationEvent {
    data object TriggerAccountTutorialPopover : HomeEvent
    data class OpenAccountTutorialPopover(val data: PopoverUiState) : HomeEvent
    data class OpenFundsPopover(val state: HomePopoverUiState) : HomeEvent
    data class ShowShortcutsPopover(val type: ShortcutsPopoverType) : HomeEvent
    data object HideShortcutsPopover : HomeEvent
    data class OpenDestination(val destination: Destination) : HomeEvent
    data class OpenLoadError(val error: AppError) : HomeEvent
}
