/*
 * Shows an average rating score as labels. The score, rounded to one decimal place, appears in
 * every label except the absent secondary one, and showCount adds the count to both the main and
 * detail labels. The star fill is the rating divided by five.
 */
package com.velvaren.syvazo.common.view

import com.velvaren.syvazo.common.R
import com.velvaren.syvazo.common.model.Label
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Entity intended for average ratings.
 *
 * Rating has score and total count that is used for evaluation.
 */
class ProductAverageRatingViewEntity(
    private val score: BigDecimal,
    private val showCount: Boolean = false,
    private val count: Int = 0,
    onClick: (() -> Unit)? = null
) : ProductRatingViewEntity(
    ratingValue = score.toFloat(),
    onClick = onClick
) {
    override fun createMainLabel(): Label {
        return if (showCount) {
            Label.fromResource(R.string.profile_rating_count, formatScore(), count)
        } else {
            Label.fromResource(R.string.profile_rating, formatScore())
        }
    }

    override fun getFillFraction(): Float {
        // Divides by five, so a rating of 4 gives a fill of 0.8.
        return rating / 5f
    }

    override val secondaryLabel: Label?
        get() = null

    override fun createDetailLabel(): Label? {
        // Without showCount, the detail label is just the plain formatted score text.
        return if (showCount) {
            createCountLabel()
        } else {
            createScoreLabel()
        }
    }

    private fun formatScore(): String {
        // Rounds HALF_UP to one place, so 4.25 gives "4.3" and 4 gives "4.0".
        return score.setScale(1, RoundingMode.HALF_UP).toString()
    }

    private fun createScoreLabel(): Label? {
        return Label.fromText(formatScore())
    }

    private fun createCountLabel(): Label? {
        return Label.fromResource(R.string.ratings_count, formatScore(), count)
    }
}
