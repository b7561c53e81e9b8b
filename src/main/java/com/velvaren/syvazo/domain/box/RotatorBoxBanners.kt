package com.velvaren.syvazo.domain.box

/** The banners of a rotator, in the order they turn. */
data class RotatorBoxBanners(val banners: List<Banner>)
