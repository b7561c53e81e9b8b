package com.velvaren.syvazo.cms.analytics

/**
 * Holds one analytics bundle for each CMS box type.
 */
data class BoxAnalytics(
    val adsSliderBox: AdsSliderAnalytics,
    val bannerBox: BannerAnalytics,
    val gridBox: GridAnalytics,
    val productBox: SingleProductAnalytics,
    val promoBox: PromoAnalytics,
    val shortcutsBox: ShortcutsAnalytics,
    val sliderBox: SliderAnalytics,
    val textBox: TextAnalytics
)
