/*
 * Builds the review_rating_click analytics event, with toBundle storing the two constructor flags
 * as the boolean parameters is_positive and already_voted.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEReviewRatingClick(
    val isPositive: Boolean,
    val alreadyVoted: Boolean
) : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "review_rating_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("is_positive", isPositive)
        bundle.putBoolean("already_voted", alreadyVoted)

        return bundle
    }
}
