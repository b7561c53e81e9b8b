/*
 * Declares one event that reports an MSiteTraffic value and returns nothing.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.msite.model.MSiteTraffic

/**
 * Platform-specific mSite analytics.
 */
interface PlatformMSiteAnalytics {
    fun trackMSiteTraffic(data: MSiteTraffic)
}
