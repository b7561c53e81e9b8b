/*
 * Records a choice made in a bottom sheet as the select_bottom_sheet event. Callers assign the
 * four lateinit strings, and optionally maxLength, before toBundle, which cuts each string to
 * maxLength characters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESelectBottomSheet : AnalyticsEvent {

    /**
     * Starts with no limit; callers set it before toBundle.
     */
    var maxLength: Int = Int.MAX_VALUE

    /**
     * All four strings must be assigned before toBundle; reading an unassigned one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var category: String

    lateinit var bottomName: String

    lateinit var title: String

    lateinit var buttonName: String

    override fun eventName(): String {
        return "select_bottom_sheet"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("category", category.truncate(maxLength))
        bundle.putString("bottom_name", bottomName.truncate(maxLength))
        bundle.putString("title", title.truncate(maxLength))
        bundle.putString("button_name",buttonName.truncate(maxLength))

        return bundle
    }

    private fun String.truncate(max: Int): String {
        return if (this.length > max) substring(0, max) else this
    }
}
