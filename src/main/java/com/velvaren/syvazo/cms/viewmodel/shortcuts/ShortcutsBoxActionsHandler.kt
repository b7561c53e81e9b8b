/*
 * Bundles four callbacks into a ShortcutsActions for the shortcuts list. Each callback reports the
 * given slider info to analytics, always with the handler's fixed source. The click callbacks then
 * send a navigation event through onEvent. The seenSliders set is state kept by each handler. It
 * suppresses repeat view reports, matching slider infos by their equality.
 */
package com.velvaren.syvazo.cms.viewmodel.shortcuts

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.cms.analytics.ShortcutsAnalytics
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.common.navigation.event.OpenBoxTooltipSheet
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.ShortcutsSliderInfo
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsActions

class ShortcutsBoxActionsHandler(
    private val analytics: ShortcutsAnalytics,
    private val onEvent: (NavigationEvent) -> Unit,
    private val source: BoxListingSource,
) {
    /**
     * Entries are only ever added, so a slider stays suppressed for the whole life of this
     * handler.
     */
    private val seenSliders = mutableSetOf<ShortcutsSliderInfo>()

    /**
     * The arguments are positional. onActionClick and onShortcutClick have the same signature, so
     * swapping them would still compile but would route clicks to the wrong tracking.
     */
    fun actions() = ShortcutsActions(
        ::onInfoClick,
        ::onActionClick,
        ::onShortcutClick,
        ::onBoxView,
    )

    private fun isNotSeen(data: ShortcutsSliderInfo) = data !in seenSliders

    /**
     * Tracking runs before navigation, so the event is recorded even if handling the navigation
     * changes the screen.
     */
    private fun onActionClick(destination: Destination, data: ShortcutsSliderInfo) {
        analytics.shortcuts.trackShortcutsSliderShown(data, source)
        onEvent(OpenBoxDestination(destination))
    }

    private fun onBoxView(data: ShortcutsSliderInfo) {
        // Each slider's view is reported only once
        if (isNotSeen(data)) {
            // The slider is marked as seen before tracking, so a failing tracker call is not
            // retried on the next view.
            seenSliders.add(data)
            analytics.ixleraShortcuts.trackBoxView(data, source)
            analytics.shortcuts.trackShortcutsSliderItemViewed(data, source)
        }
    }

    private fun onInfoClick(tooltipDetails: TooltipDetails, data: ShortcutsSliderInfo) {
        analytics.shortcuts.trackShortcutsSliderClicked(data, source)
        onEvent(OpenBoxTooltipSheet(tooltipDetails))
    }

    /**
     * Sends two analytics calls, then opens the same kind of destination as onActionClick.
     */
    private fun onShortcutClick(destination: Destination, data: ShortcutsSliderInfo) {
        analytics.ixleraShortcuts.trackShortcutClick(data, source)
        analytics.shortcuts.trackShortcutsSliderScrolled(data, source)
        onEvent(OpenBoxDestination(destination))
    }
}
