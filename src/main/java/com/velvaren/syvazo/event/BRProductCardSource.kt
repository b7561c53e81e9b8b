package com.velvaren.syvazo.event

/**
 * Place from which a product card was opened, as Branch logs it. Each constant logs as [value].
 */
enum class BRProductCardSource(val value: String) {
    HOME_ROTATOR("home_rotator"),
    CATEGORY_ROTATOR("category_rotator"),
    VELVAREN_ADS_BOX("velvaren_ads_box"),
    VELVAREN_ADS_SPONSORED_LABEL("velvaren_ads_sponsored_label")
}
