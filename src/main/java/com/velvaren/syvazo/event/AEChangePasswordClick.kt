/*
 * Reports the change_password_click analytics event; toBundle returns an empty Bundle, so no
 * parameters are sent.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEChangePasswordClick : AnalyticsEvent {

    override fun eventName() = "change_password_click"

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle = Bundle()
}
