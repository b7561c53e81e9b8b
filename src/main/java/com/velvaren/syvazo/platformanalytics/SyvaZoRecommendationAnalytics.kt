/*
 * Declares shown, clicked and dismissed events for app recommendations, each identified only by
 * its SyvaZoRecommendationType.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType

interface SyvaZoRecommendationAnalytics {
    fun onRecommendationShown(recommendationType: SyvaZoRecommendationType)
    fun onRecommendationClicked(recommendationType: SyvaZoRecommendationType)
    fun onRecommendationDismissed(recommendationType: SyvaZoRecommendationType)
}
