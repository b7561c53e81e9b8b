/*
 * Represents the remove_account analytics event, which carries no parameters, so toBundle returns
 * an empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AERemoveAccount : AnalyticsEvent {

    private val maxLength: Int = 100
    private val dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName(): String {
        return "remove_account"
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()

        return bundle
    }
}
