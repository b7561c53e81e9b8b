/*
 * Reports a missing-benefit popover being opened and dismissed, keyed by its displayed text.
 */
package com.velvaren.syvazo.platformanalytics

interface SubscriptionMissingBenefitsAnalytics {
    fun trackMissingBenefitPopoverOpened(popoverText: String)

    fun trackMissingBenefitPopoverDismissed(popoverText: String)
}
