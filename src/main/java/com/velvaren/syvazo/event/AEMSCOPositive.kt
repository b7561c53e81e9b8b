/*
 * Defines the parameterless msco_positive analytics event, whose toBundle always returns an empty
 * Bundle.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMSCOPositive() : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName() = "msco_positive"

    override fun toBundle() = Bundle()
}
