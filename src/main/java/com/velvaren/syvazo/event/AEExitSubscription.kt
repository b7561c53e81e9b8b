/*
 * Reports the exit_subscription analytics event; toBundle returns an empty Bundle, so no
 * parameters are sent.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEExitSubscription : AnalyticsEvent {

    override fun eventName() = "exit_subscription"

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle = Bundle()
}
