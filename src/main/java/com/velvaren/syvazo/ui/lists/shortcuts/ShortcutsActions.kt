package com.velvaren.syvazo.ui.lists.shortcuts

import com.velvaren.syvazo.domain.box.analytics.ShortcutsSliderInfo
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/**
 * The events of a shortcuts slider, each with the slider they come from: its info icon, its
 * header action, a shortcut clicked and the slider shown.
 */
data class ShortcutsActions(
    val onInfoClick: (TooltipDetails, ShortcutsSliderInfo) -> Unit,
    val onActionClick: (Destination, ShortcutsSliderInfo) -> Unit,
    val onShortcutClick: (Destination, ShortcutsSliderInfo) -> Unit,
    val onBoxView: (ShortcutsSliderInfo) -> Unit,
)
