package com.velvaren.syvazo.ixlera.boxes.shortcuts.analytics

import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.ShortcutsSliderInfo
import com.velvaren.syvazo.ixlera.analytics.IxleraAnalyticsEventLogger
import com.velvaren.syvazo.ixlera.analytics.model.IxleraEvent
import com.velvaren.syvazo.ixlera.analytics.model.SEBoxSliderShortcutsInteraction
import com.velvaren.syvazo.ixlera.analytics.model.SEBoxSliderShortcutsView
import com.velvaren.syvazo.ixlera.analytics.usecase.LogIxleraEvent

/**
 * Reports a shortcuts slider's views and shortcut clicks to Ixlera, with the screen that shows the
 * slider as its source; the events go out only while the user accepts Ixlera as a partner.
 */
class IxleraShortcutsBoxAnalytics(
    private val logIxleraEvent: LogIxleraEvent,
) {

    fun trackBoxView(data: ShortcutsSliderInfo, source: BoxListingSource) {
        log(ACTION_VIEW, data, SEBoxSliderShortcutsView(source.name, data.sliderName))
    }

    fun trackShortcutClick(data: ShortcutsSliderInfo, source: BoxListingSource) {
        log(ACTION_CLICK, data, SEBoxSliderShortcutsInteraction(source.name, data.sliderName, data.shortcutName))
    }

    private fun log(action: String, data: ShortcutsSliderInfo, event: IxleraEvent) {
        logIxleraEvent(IxleraAnalyticsEventLogger.Params(action = action, label = data.sliderName, event = event))
    }

    private companion object {
        const val ACTION_VIEW = "box.slider.shortcuts.view"
        const val ACTION_CLICK = "box.slider.shortcuts.interaction"
    }
}
