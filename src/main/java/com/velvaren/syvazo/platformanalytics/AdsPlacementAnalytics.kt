/*
 * Declares ad placement events for three kinds of ad. Display ads are identified by creative and
 * line item ids. Product ads are described by their product, price, category and merchant. Ads in
 * box listings are described by lists of merchant and category names.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.ads.AdSource
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.price.ProductPrice

interface AdsPlacementAnalytics {
    /**
     * Rendered and displayed are separate events, and both are tagged with the screen and the ad
     * source. The load and pause callbacks below carry only the two ids.
     */
    fun onAdRendered(creativeId: String, lineItemId: String, adScreen: AdScreen, adSource: AdSource)
    fun onAdDisplayed(creativeId: String, lineItemId: String, adScreen: AdScreen, adSource: AdSource)
    fun onAdLoaded(creativeId: String, lineItemId: String)
    fun onAdPaused(creativeId: String, lineItemId: String)
    /**
     * The view and click events take the same product fields, so an implementation can pair the
     * two events for one product.
     */
    fun onProductAdViewed(productId: ProductId, productName: String, productPrice: ProductPrice, productCategoryName: ProductCategoryName, merchantId: MerchantId)
    fun onProductAdClicked(productId: ProductId, productName: String, productPrice: ProductPrice, productCategoryName: ProductCategoryName, merchantId: MerchantId)
    /**
     * Only the shown event reports whether an open store is available; the click event omits that
     * flag.
     */
    fun onBoxListingAdShown(boxListingSource: BoxListingSource, merchantsName: List<String>, categoriesName: List<String>, isOpenStoreAvailable: Boolean)
    fun onBoxListingAdClicked(boxListingSource: BoxListingSource, merchantsName: List<String>, categoriesName: List<String>)
}
