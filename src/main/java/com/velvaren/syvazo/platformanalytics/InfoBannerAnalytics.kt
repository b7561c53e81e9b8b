/*
 * Declares shown, clicked and closed events for info banners. All three take the same source and
 * type pair, so an implementation can follow one banner from display to click or dismissal.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerType

interface InfoBannerAnalytics {
    fun onInfoBannerShown(infoBannerSource: InfoBannerSource, infoBannerType: InfoBannerType)
    fun onInfoBannerClicked(infoBannerSource: InfoBannerSource, infoBannerType: InfoBannerType)
    fun onInfoBannerClosed(infoBannerSource: InfoBannerSource, infoBannerType: InfoBannerType)

}
