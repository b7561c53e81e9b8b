/*
 * Launch mode for a referral link: its UTM values and an optional recommendation to report as
 * clicked.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.launch

import com.velvaren.syvazo.domain.ixlera.recommendation.IxleraRecommendation

internal data class ReferralLink(
    val source: String,
    val medium: String?,
    val campaign: String?,
    val content: String?,
    val recommendation: IxleraRecommendation?,
) : AnalyticsLaunchMode()
