package com.velvaren.syvazo.cms.analytics

import com.velvaren.syvazo.platformanalytics.BannerBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.rotator.analytics.IxleraBannerBoxAnalytics
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics

/**
 * Bundles the banner, Ixlera and Ixlera banner trackers for a banner box.
 */
data class BannerAnalytics(
    val banner: BannerBoxAnalytics,
    val ixlera: IxleraAnalytics,
    val ixleraBanner: IxleraBannerBoxAnalytics
)
