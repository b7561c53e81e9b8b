/*
 * Reports estimated_shipping_date_click with a single parameter, source, which is the given click
 * source's value, passed through without truncation.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEEstimatedShippingDateClick(private val source: AEEstimatedShippingClickSource) : AnalyticsEvent {

    override fun eventName() = "estimated_shipping_date_click"

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("source", source.value)
    }
}
