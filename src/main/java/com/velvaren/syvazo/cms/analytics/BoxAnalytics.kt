/*
 * Gathers the per-box analytics bundles into one data value, so callers pass a single object
 * instead of eight.
 */
package com.velvaren.syvazo.cms.analytics

data class BoxAnalytics(
    val adsSlider: AdsSliderAnalytics,
    val banner: BannerAnalytics,
    val grid: GridAnalytics,
    val singleProduct: SingleProductAnalytics,
    val promo: PromoAnalytics,
    val shortcuts: ShortcutsAnalytics,
    val slider: SliderAnalytics,
    val text: TextAnalytics
)
