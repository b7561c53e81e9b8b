/*
 * Reports the missing-benefit popover as a promotion: opening it logs a view-promotion event and
 * dismissing it logs a select-promotion event through EventLogger. Both events carry
 * PromotionCommonData with a fixed promotion name and creative name, plus an id cut from the
 * popover text.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion.PromotionCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion.SelectPromotionEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion.ViewPromotionEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.extension.ANALYTICS_PARAM_MAX_LENGTH
import com.velvaren.syvazo.platformanalytics.SubscriptionMissingBenefitsAnalytics

import org.koin.core.annotation.Factory

@Factory(binds = [SubscriptionMissingBenefitsAnalytics::class])
internal class SubscriptionMissingBenefitsAnalyticsImpl(
    private val logger: EventLogger
) : SubscriptionMissingBenefitsAnalytics {

    /**
     * The id is the shortened popover text, and the dismiss event builds the same values. This
     * lets the open and dismiss events for one popover carry identical promotion data.
     */
    override fun trackMissingBenefitPopoverOpened(popoverText: String) {

        logger.log {
            createViewPromotionEvent(
                event = ViewPromotionEvent(
                    data = PromotionCommonData(
                        promotionId = popoverText.formatPopoverText(),
                        promotionName = "Oszczędzaj z Premium",
                        creativeName = "tooltip",
                    )

                )
            )
        }

    }

    override fun trackMissingBenefitPopoverDismissed(popoverText: String) {
        logger.log {
            createSelectPromotionEvent(
                event = SelectPromotionEvent(
                    data = PromotionCommonData(
                        promotionId = popoverText.formatPopoverText(),
                        promotionName = "Oszczędzaj z Premium",
                        creativeName = "tooltip",
                    )
                )
            )
        }
    }

    /**
     * Keeps the text before the first period, trims it and caps it at ANALYTICS_PARAM_MAX_LENGTH
     * characters; with no period the whole text is kept. Example: "Free delivery on orders.
     * Details" becomes "Free delivery on orders", and a blank text gives an empty id.
     */
    private fun String.formatPopoverText(): String {
        return this.substringBefore(".")
            .trim()
            .take(ANALYTICS_PARAM_MAX_LENGTH)
    }

    /**
     * Both builders return their argument unchanged, typed as AnalyticsEvent, so each log lambda
     * returns the common event type.
     */
    private companion object {
        private fun createViewPromotionEvent(
            event: ViewPromotionEvent
        ): AnalyticsEvent = event

        private fun createSelectPromotionEvent(
            event: SelectPromotionEvent
        ): AnalyticsEvent = event
    }
}
