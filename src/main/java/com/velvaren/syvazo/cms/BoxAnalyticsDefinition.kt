/*
 * Builds a BoxAnalytics from the eight per-box analytics objects held in a Koin scope, and its
 * (Scope, ParametersHolder) function shape lets an instance serve as a Koin definition.
 */
package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.AdsSliderAnalytics
import com.velvaren.syvazo.cms.analytics.BannerAnalytics
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.analytics.GridAnalytics
import com.velvaren.syvazo.cms.analytics.PromoAnalytics
import com.velvaren.syvazo.cms.analytics.ShortcutsAnalytics
import com.velvaren.syvazo.cms.analytics.SingleProductAnalytics
import com.velvaren.syvazo.cms.analytics.SliderAnalytics
import com.velvaren.syvazo.cms.analytics.TextAnalytics

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BoxAnalyticsDefinition : (Scope, ParametersHolder) -> BoxAnalytics {

    /**
     * Lookups run in the order written, so the first type without a definition makes Koin throw
     * before BoxAnalytics is built. parametersHolder is never read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BoxAnalytics =
        BoxAnalytics(
            adsSlider = scope.get<AdsSliderAnalytics>(),
            banner = scope.get<BannerAnalytics>(),
            grid = scope.get<GridAnalytics>(),
            singleProduct = scope.get<SingleProductAnalytics>(),
            promo = scope.get<PromoAnalytics>(),
            shortcuts = scope.get<ShortcutsAnalytics>(),
            slider = scope.get<SliderAnalytics>(),
            text = scope.get<TextAnalytics>(),
        )
}
