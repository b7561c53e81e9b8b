/*
 * Declares shortcuts-slider events for shown, scrolled, clicked and item viewed. Each takes the
 * same pair of ShortcutsSliderInfo and BoxListingSource.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.ShortcutsSliderInfo

interface ShortcutsBoxAnalytics {
    fun trackShortcutsSliderShown(data: ShortcutsSliderInfo, source: BoxListingSource)
    fun trackShortcutsSliderScrolled(data: ShortcutsSliderInfo, source: BoxListingSource)
    fun trackShortcutsSliderClicked(data: ShortcutsSliderInfo, source: BoxListingSource)
    fun trackShortcutsSliderItemViewed(data: ShortcutsSliderInfo, source: BoxListingSource)
}
