/*
 * Defines the parameterless msco_negative analytics event, whose toBundle always returns an empty
 * Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMSCONegative() : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName() = "msco_negative"

    override fun toBundle() = Bundle()
}
