/*
 * Counts applied options: a plain filter gives 0 or 1, and a filter with subfilters counts its
 * applied subfilters.
 */
package com.velvaren.syvazo.domain.search.model

import com.velvaren.syvazo.extension.toInt

fun Filter.appliedCount(): Int = when (this) {
    is Filter.Plain -> isApplied().toInt()
    is Filter.WithSubfilters -> when {
        subfilters.isEmpty() -> 0
        else -> subfilters.count { it.isApplied() }
    }
}
