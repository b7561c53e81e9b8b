/*
 * Declares one event for a dynamic screen being shown, with its screen name and analytics page
 * name.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.PageName

interface DynamicScreenAnalytics {
    fun onDynamicScreenShown(screenName: String, analyticsPageName: PageName)
}
