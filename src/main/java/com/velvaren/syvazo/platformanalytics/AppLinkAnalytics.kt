/*
 * Declares app link events: the host of a received link, and whether opening it succeeded, with
 * its query parameters.
 */
package com.velvaren.syvazo.platformanalytics

interface AppLinkAnalytics {
    fun onAppLinkHostReceived(appLinkHost: String)
    fun onAppLinkOpened(isSuccess: Boolean, appLinkQueryParams: String)
}
