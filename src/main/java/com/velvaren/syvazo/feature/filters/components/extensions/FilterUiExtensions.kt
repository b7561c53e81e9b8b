/*
 * Turns a count into badge text: null at zero or below, "99+" above 99.
 */
package com.velvaren.syvazo.feature.filters.components.extensions

internal fun Int.filterBadgeText(): String? =
    when {
        this <= 0 -> null
        this > 99 -> "99+"
        else -> toString()
    }
