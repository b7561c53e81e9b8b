/*
 * Home screen and bottom bar events, each called without arguments and returning nothing.
 */
package com.velvaren.syvazo.platformanalytics

/** Analytics events of the home screen. */
interface HomeAnalytics {
    fun onBottomBarHidden()
    fun onBottomCartClicked()
    fun onBottomCategoriesClicked()
    fun onBottomHomeClicked()
    fun onBottomMoreClicked()
    fun onHomeViewed()
    fun onHomepageBarClicked()
    fun onHomepageBarClientCodeClicked()
}
