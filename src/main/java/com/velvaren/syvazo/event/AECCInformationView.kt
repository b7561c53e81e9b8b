/*
 * Reports the cc_information_view event; toBundle returns a new empty Bundle because there are no
 * parameters.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AECCInformationView : AnalyticsEvent {
    override fun eventName(): String = "cc_information_view"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        return bundle
    }

    val maxLength = 100
    val timestampFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
}
