package com.velvaren.syvazo.common.view

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Label
import java.math.BigDecimal

/**
 * Entity intended for cart ratings.
 *
 * Rating has score and total count that is used for evaluation.
 */
class ProductCartRatingViewEntity(
    rating: BigDecimal,
    val count: Int,
    onClick: (() -> Unit)? = null
) : ProductRatingViewEntity(
    ratingValue = rating.toFloat(),
    onClick = onClick
) {
    override fun createMainLabel(): Label {
        // The rating is passed unrounded, unlike the average variant.
        return Label.fromResource(R.string.profile_rating_count, rating, count)
    }

    @Suppress("MagicNumber")
    override fun getFillFraction(): Float {
        // Divided by 5, like the average variant.
        return rating / 5f
    }

    override val secondaryLabel: Label
        get() = Label.fromResource(R.string.profile_rating_short, rating)

    override fun createDetailLabel(): Label {
        return Label.fromResource(R.string.ratings_count_short, count)
    }
}
