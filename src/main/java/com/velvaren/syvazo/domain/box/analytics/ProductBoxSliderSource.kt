package com.velvaren.syvazo.domain.box.analytics

/** The kinds of productBoxSliderSource the app tells apart. */
enum class ProductBoxSliderSource {
    IXLERA,
    SPONSORED,
    VELVAREN,
    VELVAREN_ADS
}
