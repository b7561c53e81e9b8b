/*
 * Defines the "subscription_tab_click" analytics event, which carries no parameters because
 * toBundle returns an empty Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AESubscriptionTabClick() : AnalyticsEvent {

    private val maxLength = 100

    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName() = "subscription_tab_click"

    override fun toBundle(): Bundle = Bundle()
}
