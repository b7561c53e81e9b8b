/*
 * Declares info pop-up events in two groups. Widget events are identified by the widget source.
 * Events for the pop-up itself are keyed by InfoPopUpId. Every callback carries the push uuid, so
 * an implementation can relate events that belong to the same push.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpWidgetSource
import java.math.BigDecimal

interface InfoPopUpAnalytics {
    fun onInfoPopUpWidgetShown(infoPopUpWidgetSource: InfoPopUpWidgetSource, messagePushUuid: String)
    /**
     * Collapsed and expanded take the same arguments, each with an isExpanded flag.
     */
    fun onInfoPopUpWidgetCollapsed(infoPopUpWidgetSource: InfoPopUpWidgetSource, messagePushUuid: String, isExpanded: Boolean)
    fun onInfoPopUpWidgetExpanded(infoPopUpWidgetSource: InfoPopUpWidgetSource, messagePushUuid: String, isExpanded: Boolean)

    fun onInfoPopUpShown(messageId: InfoPopUpId, messagePushUuid: String)
    /**
     * value is nullable, so a pop-up without an amount can still report this event.
     */
    fun onInfoPopUpValueShown(messageId: InfoPopUpId, messagePushUuid: String, value: BigDecimal?)
    fun onInfoPopUpClosed(messageId: InfoPopUpId, messagePushUuid: String)

    fun onInfoPopUpCouponClicked(messageId: InfoPopUpId, messagePushUuid: String, couponCode: String)
    fun onInfoPopUpActionClicked(messageId: InfoPopUpId, messagePushUuid: String)
}
