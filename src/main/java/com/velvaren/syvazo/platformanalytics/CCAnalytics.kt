package com.velvaren.syvazo.platformanalytics

/** Click & collect analytics: the settings' quick reservation entry that opens its information, and that information's screen view. */
interface CCAnalytics {
    fun trackQuickReservation()
    fun trackInfoScreenView()
}
