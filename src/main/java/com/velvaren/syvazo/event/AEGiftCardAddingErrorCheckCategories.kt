/*
 * Defines the gift_card_adding_error_check_categories analytics event; it has only a name, so
 * toBundle returns a fresh Bundle with no entries.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEGiftCardAddingErrorCheckCategories : AnalyticsEvent {
    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    override fun eventName(): String {
        return "gift_card_adding_error_check_categories"
    }

    override fun toBundle(): Bundle {
        val bundleValues = Bundle()
        return bundleValues
    }
}
