/*
 * Banner list that passes iteration through to the wrapped list and adds a lookup by position.
 */
package com.velvaren.syvazo.domain.subscriptionfree.promotion

data class PromotionBannerList(
    private val banners: List<PromotionBanner>
) : Iterable<PromotionBanner> by banners {

    val size: Int
        get() = banners.size

    /**
     * Returns null at or past the end: with 3 banners, position 3 gives null.
     */
    fun getBanner(position: Int) =
        if (position < size) banners[position] else null
}
