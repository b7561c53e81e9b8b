/*
 * Reports user actions on the shortcuts slider by building one analytics event per call and
 * handing it to EventLogger.log as a lambda. Each method maps the BoxListingSource with
 * mapListingSource and copies the slider name from ShortcutsSliderInfo. The three interaction
 * methods differ only in their interaction type, and the item-viewed method sends a separate view
 * event.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.box.shortcuts

import com.velvaren.syvazo.androidplatformanalytics.internal.box.mapListingSource
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.ShortcutsSliderInfo
import com.velvaren.syvazo.event.AEBoxSliderShortcutsInteraction
import com.velvaren.syvazo.event.AEBoxSliderShortcutsView
import com.velvaren.syvazo.event.AEProductBoxSliderInteractionType
import com.velvaren.syvazo.platformanalytics.ShortcutsBoxAnalytics

internal class ShortcutsBoxAnalyticsImpl(
    private val logger: EventLogger,
) : ShortcutsBoxAnalytics {

    /**
     * The "shown" call is recorded as an interaction of type MORE_CLICK, not as a view event.
     */
    override fun trackShortcutsSliderShown(data: ShortcutsSliderInfo, source: BoxListingSource) {
        logger.log {
            AEBoxSliderShortcutsInteraction(
                interactedEventName = source.mapListingSource(),
                sliderName = data.sliderName,
                interactionType = AEProductBoxSliderInteractionType.MORE_CLICK,
                shortcutName = null
            )
        }
    }

    /**
     * Recorded as INFO_CLICK, with no shortcut name.
     */
    override fun trackShortcutsSliderClicked(data: ShortcutsSliderInfo, source: BoxListingSource) {
        logger.log {
            AEBoxSliderShortcutsInteraction(
                interactedEventName = source.mapListingSource(),
                sliderName = data.sliderName,
                interactionType = AEProductBoxSliderInteractionType.INFO_CLICK,
                shortcutName = null
            )
        }
    }

    /**
     * Recorded as ITEM_CLICK, and this is the only interaction that fills in shortcutName from the
     * slider data.
     */
    override fun trackShortcutsSliderScrolled(
        data: ShortcutsSliderInfo,
        source: BoxListingSource
    ) {
        logger.log {
            AEBoxSliderShortcutsInteraction(
                interactedEventName = source.mapListingSource(),
                sliderName = data.sliderName,
                interactionType = AEProductBoxSliderInteractionType.ITEM_CLICK,
                shortcutName = data.shortcutName
            )
        }
    }

    /**
     * The mapped source goes into previousEventName here, while the interaction events put it in
     * interactedEventName.
     */
    override fun trackShortcutsSliderItemViewed(
        data: ShortcutsSliderInfo,
        source: BoxListingSource
    ) {
        logger.log {
            AEBoxSliderShortcutsView(
                previousEventName = source.mapListingSource(),
                sliderName = data.sliderName
            )
        }
    }
}
