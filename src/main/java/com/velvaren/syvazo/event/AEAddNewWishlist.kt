package com.velvaren.syvazo.event

import android.os.Bundle

/**
 * Event sent when user adds new wishlist
 */
class AEAddNewWishlist : AnalyticsEvent {

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String = "wishlist_add_new"

    /**
     * No parameters are attached; each call returns a fresh, empty Bundle.
     */
    override fun toBundle(): Bundle = Bundle()
}
