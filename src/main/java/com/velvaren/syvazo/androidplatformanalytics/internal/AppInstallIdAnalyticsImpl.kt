/*
 * Passes each received install id to UserPropertiesAnalytics.setInstallId and logs no event of its
 * own.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.platformanalytics.AppInstallIdAnalytics

internal class AppInstallIdAnalyticsImpl(
    private val userPropertiesAnalytics: UserPropertiesAnalytics,
) : AppInstallIdAnalytics {

    override fun onInstallIdReceived(installId: String) {
        userPropertiesAnalytics.setInstallId(installId)
    }
}
