/*
 * Sealed root for the banner kinds held in a PromotionBannerList.
 */
package com.velvaren.syvazo.domain.subscriptionfree.promotion

sealed class PromotionBanner
