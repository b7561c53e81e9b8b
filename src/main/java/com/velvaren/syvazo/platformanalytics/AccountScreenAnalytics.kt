/*
 * Declares the analytics callbacks the account screen reports. These cover the screen appearing
 * and taps on slider content, box products and order details. They also cover the showing of
 * pending reviews, favourites, savings, funds and message banners. The interface holds no state of
 * its own, and implementations decide how each event is recorded.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.account.favourites.FavouritesPreview
import com.velvaren.syvazo.domain.account.orders.OrderDetailsInfo
import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.domain.banner.messagebanner.MessageBanner
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.review.AccountPendingReviews

interface AccountScreenAnalytics {
    fun onViewAppeared()
    fun onSliderClicked(sliderContent: SliderContent)
    fun onBoxProductClicked(boxProduct: BoxProduct, position: Int)
    fun onPendingReviewsShown(pendingReviews: AccountPendingReviews)
    fun onFavouritesShown(favouritesPreview: FavouritesPreview)
    fun onOrderDetailsClicked(orderDetailsInfo: OrderDetailsInfo)
    /**
     * expiringFunds and expirationDate default to null, so a caller that has only an available
     * balance can pass just that amount.
     */
    fun onViewAvailableFunds(availableFunds: Double, expiringFunds: Double? = null, expirationDate: LocalDateTime? = null)
    fun onSavingsShown(savings: AccountSavings)
    fun onMessageBannerShown(messageBanner: MessageBanner)
    fun onMessageBannerClicked(messageBanner: MessageBanner)
}
