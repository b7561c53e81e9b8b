/*
 * Defines the "rate_app_click" analytics event, which carries no parameters because toBundle
 * returns an empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AERateAppClick() : AnalyticsEvent {

    private val maxLength = 100

    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName() = "rate_app_click"

    override fun toBundle(): Bundle = Bundle()
}
