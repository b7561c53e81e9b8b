package com.velvaren.syvazo.domain.search.extension

import com.velvaren.syvazo.domain.search.model.FilterSection

/**
 * Returns the active range bounds — the user-applied range when present,
 * otherwise the given [min] and [max].
 */
internal fun FilterSection.RangeSection.toClosedRange(min: Float, max: Float): ClosedFloatingPointRange<Float> {
    // Without appliedRange this is min..max; applied 10..50 with defaults 0..100 gives 10..50.
    val range = (appliedRange?.min?.toFloat() ?: min)..(appliedRange?.max?.toFloat() ?: max)
    return range
}

internal fun FilterSection.RangeSection.getBounds(): Pair<Float, Float> = range.min.toFloat() to range.max.toFloat()

/** The section's bounds ([getBounds]) read as a property. */
internal val FilterSection.RangeSection.bounds: Pair<Float, Float>
    @JvmName("boundsOf") get() = getBounds()
