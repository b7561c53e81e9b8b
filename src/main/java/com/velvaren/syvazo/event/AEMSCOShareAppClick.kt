package com.velvaren.syvazo.event

import android.os.Bundle

/** Log that user clicked Share App button. */
class AEMSCOShareAppClick() : AnalyticsEvent {
    val maxLength = 100
    val dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun eventName() = "msco_share_app_click"

    /**
     * No parameters are logged; the event is sent by name alone.
     */
    override fun toBundle() = Bundle()
}
