package com.velvaren.syvazo.platformanalytics

/** Click & collect analytics: the settings' quick reservation entry that opens its information. */
interface CCAnalytics {
    fun trackQuickReservation()
}
