/*
 * Declares the tracking calls the app makes toward Ixlera, one per screen or user action; an
 * implementation decides how each becomes an event.
 */
package com.velvaren.syvazo.ixlera_analytics

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ixlera.IxleraEventScreenName
import com.velvaren.syvazo.domain.ixlera.recommendation.IxleraRecommendation
import com.velvaren.syvazo.domain.msite.model.MSiteTraffic
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.ixlera_analytics.model.AuthenticationErrorData

/** The app's custom events sent to the Ixlera messaging platform's tracker. */
interface IxleraAnalytics {
    /**
     * Reports a product page view with the price and availability shown, and the search query and
     * referral that led there when known.
     */
    fun trackProductPage(
        id: ProductId,
        productTitle: ProductTitle,
        price: ProductPrice,
        availability: Boolean,
        searchQuery: String?,
        referral: String?,
        isDifferentialPricing: Boolean,
    )

    fun trackScreenView(screenName: IxleraEventScreenName)
    fun trackRecommendationClick(data: IxleraRecommendation)
    fun trackSearchQuery(searchQuery: String)
    fun trackScreenName(screenName: String)
    fun trackImageClick(imageUrl: ImageUrl, title: String)
    fun trackMSiteTraffic(data: MSiteTraffic)
    fun trackPushNotificationChange(isEnabled: Boolean)
    /**
     * Reports a failed sign-in with its HTTP code and the fields of the error body.
     */
    fun trackAuthenticationError(data: AuthenticationErrorData)
    fun trackFirstOpen()
}
