/*
 * Supplies the cultural benefits screen's title and description text from string resources. A
 * remote config flag picks which of two title strings is used.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.viewmodel

import android.content.Context
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.subscriptiondetails.R

internal class SubscriptionCulturalBenefitsResources(
    private val context: Context,
    private val remoteConfig: RemoteConfigDataHolder
) {
    fun getTitle(): String =
        context.getString(
            if (!remoteConfig.isCulturalBenefitsTitleVariantEnabled()) {
                R.string.subscription_cultural_benefits_title
            } else {
                R.string.subscription_cultural_benefits_title_variant
            }
        )

    fun getDescription(): String =
        context.getString(R.string.subscription_cultural_benefits_description)
}
