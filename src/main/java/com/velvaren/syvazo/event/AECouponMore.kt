/*
 * Reports coupon_more with a single parameter, list_source, which is taken from the given
 * AEListSource's value.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AECouponMore(private val listSource: AEListSource) : AnalyticsEvent {

    override fun eventName() = "coupon_more"

    private val maxLength = 100
    private val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle = Bundle().apply {
        putString("list_source", listSource.value)
    }
}
