/*
 * Converts domain box enums into the matching analytics event enums. The box analytics classes,
 * such as ShortcutsBoxAnalyticsImpl, call these when they build their events.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.box

import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.ProductBoxSliderSource
import com.velvaren.syvazo.event.AEBoxContentSource
import com.velvaren.syvazo.event.AEProductBoxListingSource
import com.velvaren.syvazo.event.AEProductBoxSliderSource

/**
 * The when has no else branch, so it must list every value, and any new domain value needs a
 * branch added here.
 */
internal fun BoxContentSource.mapContentSource(): AEBoxContentSource = when (this) {
    BoxContentSource.IXLERA -> AEBoxContentSource.IXLERA
    BoxContentSource.VELVAREN -> AEBoxContentSource.VELVAREN
}

internal fun BoxListingSource.mapListingSource(): AEProductBoxListingSource = when (this) {
    BoxListingSource.CATEGORY -> AEProductBoxListingSource.CATEGORY
    BoxListingSource.CLICK_AND_COLLECT -> AEProductBoxListingSource.CLICK_AND_COLLECT
    BoxListingSource.DESTINATION -> AEProductBoxListingSource.DESTINATION
    BoxListingSource.HOME -> AEProductBoxListingSource.HOME
    BoxListingSource.PRODUCT_CARD -> AEProductBoxListingSource.PRODUCT_CARD
    BoxListingSource.SEARCH -> AEProductBoxListingSource.SEARCH
    // Autocomplete is merged into SEARCH, so events from the two sources cannot be told apart
    // after mapping.
    BoxListingSource.SEARCH_AUTOCOMPLETE -> AEProductBoxListingSource.SEARCH
    BoxListingSource.ACCOUNT -> AEProductBoxListingSource.ACCOUNT
}

/**
 * Unlike the two mappers above, this one ends in an else branch, so any source other than the
 * three listed becomes OTHER without a compile error.
 */
internal fun ProductBoxSliderSource.mapSliderSource() = when (this) {
    ProductBoxSliderSource.SPONSORED -> AEProductBoxSliderSource.SPONSORED
    ProductBoxSliderSource.IXLERA -> AEProductBoxSliderSource.IXLERA
    ProductBoxSliderSource.VELVAREN -> AEProductBoxSliderSource.VELVAREN
    else -> AEProductBoxSliderSource.OTHER
}
