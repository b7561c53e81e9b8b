package com.velvaren.syvazo.common.view

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Label

/**
 * Entity intended for rating count (only).
 *
 * Rating has only total count, no score is present.
 */
class ProductCountRatingViewEntity protected constructor() : ProductRatingViewEntity(
    ratingValue = 0f,
    onClick = null
) {

    /**
     * Mutable and set after construction. It defaults to 0.
     */
    var count: Int = 0

    /**
     * There is no main label. Only the count detail is shown.
     */
    override fun createMainLabel(): Label? = null

    override fun getFillFraction(): Float {
        return rating
    }

    override val secondaryLabel: Label?
        get() = null

    override fun createDetailLabel(): Label {
        return Label.fromResource(R.string.ratings_count_short, count)
    }
}
