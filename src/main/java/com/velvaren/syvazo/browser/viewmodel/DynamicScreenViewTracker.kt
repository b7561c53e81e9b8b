/*
 * Sends a dynamic screen view event to analytics, tagged with a fixed screen name, whenever the
 * screen is visible and a page has been set. Both setPage and show try to report, so they can be
 * called in either order. Every later show or setPage call reports the view again.
 */
package com.velvaren.syvazo.browser.viewmodel

import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.platformanalytics.DynamicScreenAnalytics

import org.koin.core.annotation.Factory

@Factory
class DynamicScreenViewTracker(
    private val analytics: DynamicScreenAnalytics,
) {

    private var visible = false
    private var pageSet = false
    private var page: PageName? = null

    fun setPage(pageName: PageName) {
        page = pageName
        pageSet = true

        trackView()
    }

    fun hide() {
        visible = false
    }

    fun show() {
        visible = true

        trackView()
    }

    // Reports the view only once the screen is visible and its page is known
    fun trackView() {
        val shownPage = page
        if (visible && pageSet && shownPage != null) {
            analytics.onDynamicScreenShown("ScreenFragment", shownPage)
        }
    }
}
