/*
 * Declares a single callback that receives the app install id as a plain string.
 */
package com.velvaren.syvazo.platformanalytics

interface AppInstallIdAnalytics {
    fun onInstallIdReceived(installId: String)
}
