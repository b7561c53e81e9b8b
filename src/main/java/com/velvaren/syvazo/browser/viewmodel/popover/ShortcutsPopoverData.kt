package com.velvaren.syvazo.browser.viewmodel.popover

import com.velvaren.syvazo.browser.popover.HomePopoverUiState
import com.velvaren.syvazo.common.popover.ShortcutsPopoverType

/**
 * Data class representing the state of a shortcuts popover.
 *
 * This class encapsulates the details necessary to display a popover,
 * including its type and the UI state to be rendered.
 *
 * @property type The type of the popover.
 * @property state The UI state of the popover, or null when none was given.
 */
internal data class ShortcutsPopoverData(
    private val type: ShortcutsPopoverType,
    val state: HomePopoverUiState?,
)
