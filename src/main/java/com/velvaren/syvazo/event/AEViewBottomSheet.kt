/*
 * Models the bottom sheet view event through four mutable nullable text fields and a settable
 * maxLength. All four text fields must be set before toBundle is called, since each is read with
 * !! and a null one throws NullPointerException.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEViewBottomSheet : AnalyticsEvent {
    @JvmField
    var category: String? = null
    @JvmField
    var bottomName: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var primaryButton: String? = null
    /**
     * Defaults to 0, which turns truncation off, so text is sent at full length until a positive
     * limit is set.
     */
    @JvmField
    var maxLength: Int = 0

    private fun truncate(param: String): String {
        // With maxLength 30, a 45-char title keeps its first 30 chars. With maxLength 0, it stays
        // at 45.
        return if (maxLength > 0 && param.length > maxLength) param.substring(0, maxLength) else param
    }

    override fun eventName(): String {
        return "view_bottom_sheet"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("category", truncate(category!!))
        bundle.putString("bottom_name", truncate(bottomName!!))
        bundle.putString("title", truncate(title!!))
        bundle.putString("primary_button", truncate(primaryButton!!))
        return bundle
    }


}
