/*
 * Reports the "login_mail" event with a single boolean, is_stored, which is copied straight into
 * the Bundle; there are no strings, so nothing is truncated.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AELoginMail(
    val isStored: Boolean,
) : AnalyticsEvent {

    override fun eventName(): String {
        return "login_mail"
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putBoolean("is_stored", isStored)
        }
    }

    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
