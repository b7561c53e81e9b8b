/*
 * Turns info pop-up and gift-icon widget callbacks into analytics events. Each override passes one
 * builder call as a lambda to the event logger. Message events carry the pop-up title and the raw
 * value of its InfoPopUpId. Widget events carry a placement mapped from InfoPopUpWidgetSource,
 * plus the coupon and, for dismiss and click, the expanded flag. The class holds no state beyond
 * the logger.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpWidgetSource
import com.velvaren.syvazo.event.AEGiftIconClick
import com.velvaren.syvazo.event.AEGiftIconDismiss
import com.velvaren.syvazo.event.AEGiftIconPlacement
import com.velvaren.syvazo.event.AEGiftIconView
import com.velvaren.syvazo.event.AEInAppMessageClick
import com.velvaren.syvazo.event.AEInAppMessageCloseButtonClick
import com.velvaren.syvazo.event.AEInAppMessagePrimaryButtonClick
import com.velvaren.syvazo.event.AEInAppMessageSecondaryButtonClick
import com.velvaren.syvazo.event.AEViewInAppMessage
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.InfoPopUpAnalytics
import java.math.BigDecimal

class InfoPopUpAnalyticsImpl(
    private val eventLogger: EventLogger
) : InfoPopUpAnalytics {

    /**
     * The optional value is passed through unchanged, so the event may carry null, unlike the
     * gift-icon coupon, which is defaulted to "".
     */
    private fun buildViewMessageEvent(title: String, messageId: InfoPopUpId, value: BigDecimal?): AnalyticsEvent =
        AEViewInAppMessage(title, messageId.value, value)

    private fun buildSecondaryButtonClickEvent(title: String, messageId: InfoPopUpId): AnalyticsEvent =
        AEInAppMessageSecondaryButtonClick(title, messageId.value)

    private fun buildPrimaryButtonClickEvent(title: String, messageId: InfoPopUpId): AnalyticsEvent =
        AEInAppMessagePrimaryButtonClick(title, messageId.value)

    private fun buildCloseButtonClickEvent(title: String, messageId: InfoPopUpId): AnalyticsEvent =
        AEInAppMessageCloseButtonClick(title, messageId.value)

    /**
     * The coupon stays nullable in this event; no empty-string default is applied.
     */
    private fun buildMessageClickEvent(title: String, messageId: InfoPopUpId, coupon: String?): AnalyticsEvent =
        AEInAppMessageClick(title, messageId.value, coupon)

    /**
     * The source is mapped to a placement, and a null coupon becomes "" so the event always gets a
     * string.
     */
    private fun buildGiftIconViewEvent(widgetSource: InfoPopUpWidgetSource, coupon: String?) =
        AEGiftIconView(widgetSource.toGiftIconPlacement(), coupon ?: "")

    /**
     * The isExpanded flag is passed through as given, alongside the mapped placement and the
     * coupon defaulted to "".
     */
    private fun buildGiftIconDismissEvent(widgetSource: InfoPopUpWidgetSource, isExpanded: Boolean, coupon: String?) =
        AEGiftIconDismiss(widgetSource.toGiftIconPlacement(), isExpanded, coupon ?: "")

    private fun buildGiftIconClickEvent(widgetSource: InfoPopUpWidgetSource, isExpanded: Boolean, coupon: String?) =
        AEGiftIconClick(widgetSource.toGiftIconPlacement(), isExpanded, coupon ?: "")

    override fun onInfoPopUpShown(messageId: InfoPopUpId, title: String) {
        eventLogger.log { buildCloseButtonClickEvent(title, messageId) }
    }

    /**
     * A null value reaches the view event as null; the title and ID are copied straight from the
     * arguments.
     */
    override fun onInfoPopUpValueShown(messageId: InfoPopUpId, title: String, value: BigDecimal?) {
        eventLogger.log { buildViewMessageEvent(title, messageId, value) }
    }

    override fun onInfoPopUpClosed(messageId: InfoPopUpId, title: String) {
        eventLogger.log { buildSecondaryButtonClickEvent(title, messageId) }
    }

    /**
     * Here the coupon arrives non-null and is placed in the message-click event as is.
     */
    override fun onInfoPopUpCouponClicked(messageId: InfoPopUpId, title: String, coupon: String) {
        eventLogger.log { buildMessageClickEvent(title, messageId, coupon) }
    }

    /**
     * The primary-button click event is built from the title and the raw ID value.
     */
    override fun onInfoPopUpActionClicked(messageId: InfoPopUpId, title: String) {
        eventLogger.log { buildPrimaryButtonClickEvent(title, messageId) }
    }

    /**
     * The widget's source is turned into a gift-icon placement inside the builder.
     */
    override fun onInfoPopUpWidgetShown(widgetSource: InfoPopUpWidgetSource, coupon: String) {
        eventLogger.log { buildGiftIconViewEvent(widgetSource, coupon) }
    }

    override fun onInfoPopUpWidgetExpanded(widgetSource: InfoPopUpWidgetSource, coupon: String, isExpanded: Boolean) {
        eventLogger.log { buildGiftIconDismissEvent(widgetSource, isExpanded, coupon) }
    }

    override fun onInfoPopUpWidgetCollapsed(widgetSource: InfoPopUpWidgetSource, coupon: String, isExpanded: Boolean) {
        eventLogger.log { buildGiftIconClickEvent(widgetSource, isExpanded, coupon) }
    }

    /**
     * Used as an expression, this when must be exhaustive. A new InfoPopUpWidgetSource value will
     * not compile until it is given a placement here.
     */
    private fun InfoPopUpWidgetSource.toGiftIconPlacement() = when (this) {
        InfoPopUpWidgetSource.HOME -> AEGiftIconPlacement.HOME
        InfoPopUpWidgetSource.LISTING -> AEGiftIconPlacement.LISTING
    }
}
