package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when user skips adding bestsellers review
 * @property category - category of the product
 * @property name - name of the product
 */
class AEBestsellersReviewSkip(
        private val category: String,
        private val name: String
) : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    private fun truncate(text: String): String {
        return if (text.length > maxLength) text.substring(0, maxLength) else text
    }

    override fun eventName(): String = "bestsellers_review_skip"

    override fun toBundle(): Bundle = Bundle().apply {
        // Both fields are required and cut to their first 100 characters; e.g. a 150-character
        // name logs 100.
        putString("category", truncate(category))
        putString("name", truncate(name))
    }
}
