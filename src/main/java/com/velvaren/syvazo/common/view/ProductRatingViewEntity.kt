package com.velvaren.syvazo.common.view

import com.velvaren.syvazo.common.model.Label

/**
 * A product's rating as a view shows it: the value (0 to 5 stars), how much of the stars to fill,
 * its main, secondary and detail texts, and what a tap on it does (none when null).
 */
abstract class ProductRatingViewEntity(
    ratingValue: Float,
    val onClick: (() -> Unit)?,
) {
    /** The rating value, 0 when there is only a count. */
    val rating: Float = ratingValue

    abstract fun createMainLabel(): Label?

    /** The part of the stars to fill, from 0 to 1. */
    abstract fun getFillFraction(): Float

    abstract val secondaryLabel: Label?

    abstract fun createDetailLabel(): Label?
}
