/*
 * Holds a screen toolbar's title label and its limited search availability.
 */
package com.velvaren.syvazo.browser.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailability

data class ScreenToolbarViewEntity(
    val title: Label,
    val limitedSearchAvailability: LimitedSearchAvailability
)
