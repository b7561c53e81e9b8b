/*
 * Records a button tap as the select_button event; callers assign category and buttonName, then
 * toBundle copies both, each cut to maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESelectButton : AnalyticsEvent {

    /**
     * Starts with no limit; set this before toBundle.
     */
    var maxLength: Int = Int.MAX_VALUE

    lateinit var category: String

    lateinit var buttonName: String

    override fun eventName(): String {
        return "select_button"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("category", category.truncate(maxLength))
        bundle.putString("button_name", buttonName.truncate(maxLength))
        return bundle
    }

    /**
     * With the default Int.MAX_VALUE no string is ever long enough to be cut.
     */
    private fun String.truncate(max: Int): String {
        return if (this.length > max) substring(0, max) else this
    }
}
