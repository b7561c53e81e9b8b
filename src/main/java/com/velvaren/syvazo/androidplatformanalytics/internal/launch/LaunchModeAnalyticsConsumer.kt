/*
 * Turns the mode an app launch was detected in into analytics user properties. trackLaunchMode is
 * the only public entry point. It dispatches on the launch mode subtype to one private handler,
 * and most handlers set UTM source, medium, campaign and content. The referral handler also
 * reports a recommendation click, and a return in a new session sets a launch type instead of UTM
 * values.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.launch

import com.velvaren.syvazo.androidplatformanalytics.internal.UserPropertiesAnalytics
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics

class LaunchModeAnalyticsConsumer(
    private val ixleraAnalytics: IxleraAnalytics,
    private val userAnalytics: UserPropertiesAnalytics,
) {
    /**
     * The when is the expression body and has no else branch, so it must cover every launch mode
     * subtype, and a new mode needs a branch here.
     */
    fun trackLaunchMode(mode: AnalyticsLaunchMode) = when (mode) {
        is AbandonedCart -> trackAbandonedCartLaunch()
        is AdWordsLink -> trackAdWordsLaunch()
        is Branch -> trackBranchLaunch(mode)
        is Direct -> trackDirectLaunch()
        is OrganicLink -> trackOrganicLaunch()
        is Push -> trackPushLaunch(mode)
        is ReferralLink -> trackReferralLaunch(mode)
        is ReturnToAppInNewSession -> trackReturnToAppInNewSession()
    }

    private fun trackBranchLaunch(branch: Branch) {
        userAnalytics.setUtmProperties(
            source = "branch",
            medium = branch.medium,
            campaign = branch.campaign,
        )
    }

    private fun trackPushLaunch(push: Push) {
        userAnalytics.setUtmProperties(
            source = "notification",
            medium = "push",
            campaign = push.campaign,
            content = push.content,
        )
    }

    private fun trackReferralLaunch(referralLink: ReferralLink) {
        // The recommendation click is sent only when the link carries a recommendation, and it is
        // sent before the UTM properties are set.
        referralLink.recommendation?.let { recommendation -> ixleraAnalytics.trackRecommendationClick(recommendation) }
        userAnalytics.setUtmProperties(
            source = referralLink.source,
            medium = referralLink.medium,
            campaign = referralLink.campaign,
            content = referralLink.content,
        )
    }

    private fun trackDirectLaunch() {
        // Only source is passed here, and the other UTM arguments are omitted.
        userAnalytics.setUtmProperties(
            source = "direct",
        )
    }

    private fun trackAbandonedCartLaunch() {
        userAnalytics.setUtmProperties(
            source = "notification",
            medium = "auto",
            campaign = "abandoned_cart",
        )
    }

    private fun trackAdWordsLaunch() {
        userAnalytics.setUtmProperties(
            source = "google",
            medium = "adwords",
        )
    }

    private fun trackOrganicLaunch() {
        userAnalytics.setUtmProperties(
            source = "google",
            medium = "organic",
        )
    }

    private fun trackReturnToAppInNewSession() {
        userAnalytics.setLaunchType(
            value = "return_in_new_session",
        )
    }

    companion object
}
