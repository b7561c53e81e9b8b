/*
 * Reports info banner views, clicks and closes through EventLogger. Every factory sends the banner
 * type's value together with the source mapped by toAeInfoBannerSource. So a given source and type
 * pair yields the same field values in all three events.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerType
import com.velvaren.syvazo.event.AEInfoBannerClick
import com.velvaren.syvazo.event.AEInfoBannerClose
import com.velvaren.syvazo.event.AEInfoBannerSource
import com.velvaren.syvazo.event.AEViewInfoBanner
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.InfoBannerAnalytics

internal class InfoBannerAnalyticsImpl(
    private val logger: EventLogger,
) : InfoBannerAnalytics {

    override fun onInfoBannerShown(source: InfoBannerSource, type: InfoBannerType) {
        logger.log { createViewInfoBannerEvent(source, type) }
    }

    override fun onInfoBannerClicked(source: InfoBannerSource, type: InfoBannerType) {
        logger.log { createInfoBannerClickEvent(source, type) }
    }

    override fun onInfoBannerClosed(source: InfoBannerSource, type: InfoBannerType) {
        logger.log { createInfoBannerCloseEvent(source, type) }
    }

    companion object {
        /**
         * AEInfoBannerClick uses the parameter names infoBannerSource and infoBannerType, while
         * the close and view events use source and type. The values passed are the same in all
         * three.
         */
        @JvmStatic
        fun createInfoBannerClickEvent(source: InfoBannerSource, type: InfoBannerType): AnalyticsEvent =
            AEInfoBannerClick(
                infoBannerSource = source.toAeInfoBannerSource(),
                infoBannerType = type.value,
            )

        @JvmStatic
        fun createInfoBannerCloseEvent(source: InfoBannerSource, type: InfoBannerType): AnalyticsEvent =
            AEInfoBannerClose(
                source = source.toAeInfoBannerSource(),
                type = type.value,
            )

        @JvmStatic
        fun createViewInfoBannerEvent(source: InfoBannerSource, type: InfoBannerType): AnalyticsEvent =
            AEViewInfoBanner(
                source = source.toAeInfoBannerSource(),
                type = type.value,
            )
    }
}

/**
 * Several sources are renamed on the way out; for example, PRODUCT_DETAILS becomes ITEM_CARD and
 * ORDER_HISTORY becomes PURCHASE_HISTORY. HOME and PREMIUM both end up as HOME, so the data cannot
 * separate them. With no else branch, a new InfoBannerSource fails to compile until it is mapped.
 */
private fun InfoBannerSource.toAeInfoBannerSource(): AEInfoBannerSource =
    when (this) {
        InfoBannerSource.HOME -> AEInfoBannerSource.HOME
        InfoBannerSource.PREMIUM -> AEInfoBannerSource.HOME // reported as HOME
        InfoBannerSource.PRODUCT_DETAILS -> AEInfoBannerSource.ITEM_CARD
        // The three cart steps map by position: FIRST becomes CART_STEP_1, SECOND becomes
        // CART_STEP_2 and THIRD becomes CART_STEP_3.
        InfoBannerSource.FIRST_CART_STEP -> AEInfoBannerSource.CART_STEP_1
        InfoBannerSource.SECOND_CART_STEP -> AEInfoBannerSource.CART_STEP_2
        InfoBannerSource.THIRD_CART_STEP -> AEInfoBannerSource.CART_STEP_3
        InfoBannerSource.USER_ACCOUNT -> AEInfoBannerSource.MY_ACCOUNT
        InfoBannerSource.SEARCH_RESULTS_LIST -> AEInfoBannerSource.SEARCH_LIST
        InfoBannerSource.ORDER_HISTORY -> AEInfoBannerSource.PURCHASE_HISTORY
    }
