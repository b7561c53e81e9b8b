/*
 * Represents the review_rating_info_click analytics event, which sends no parameters; toBundle
 * returns a fresh empty Bundle each time.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEReviewRatingInfoClick : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "review_rating_info_click"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }
}
