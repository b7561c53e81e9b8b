/*
 * Turns account screen data and user actions into analytics calls. It keeps the last message
 * banner and the last slider products in two caches, so that later clicks can be reported with
 * their details. The observe methods take a Resource and report the value handed to their ifData
 * block. The track methods report actions directly. Reports that read a cache depend on an earlier
 * call having filled it: trackMessageBannerShown needs observeBannerDetails first, and
 * trackProductClick needs trackSliderContent first.
 */
package com.velvaren.syvazo.feature.account.viewmodel

import com.velvaren.syvazo.domain.account.favourites.FavouritesPreviewResult
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsResult
import com.velvaren.syvazo.domain.account.orders.AccountOrderDetailsResult
import com.velvaren.syvazo.domain.account.orders.OrderActionData
import com.velvaren.syvazo.domain.account.banner.PremiumMessageBannerDetails
import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.order.online.cancel.CancelOrderMetadata
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.review.AccountPendingReviews
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.AccountScreenAnalytics
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import org.koin.core.annotation.Factory

@Factory
class AccountAnalyticsHandler(
    private val analytics: AccountScreenAnalytics,
    private val bannerCache: com.velvaren.syvazo.feature.account.viewmodel.MessageBannerCache,
    private val orderAnalytics: OnlineOrderAnalytics,
    private val recentItemsCache: com.velvaren.syvazo.feature.account.viewmodel.RecentItemsCache,
) {

    /**
     * Available reports the total balance and, when expiration details exist, the expiring amount
     * and date. All amounts are converted to Double.
     */
    fun observeFundsResult(resource: Resource<AccountAvailableFundsResult>) {
        resource.ifData { result ->
            when (result) {
                is AccountAvailableFundsResult.Available -> {
                    val balance = result.content.totalFunds.amount.toDouble()
                    val expiring = result.content.expirationDetails
                    // Without expiration details, both expiring values are null.
                    val expiringAmount = expiring?.expiringFunds?.amount?.toDouble()
                    val expiringDate = expiring?.expiringFundsDate
                    analytics.onViewAvailableFunds(
                        availableFunds = balance,
                        expiringFunds = expiringAmount,
                        expirationDate = expiringDate,
                    )
                }
                is AccountAvailableFundsResult.NoFunds -> {
                    // NoFunds is reported as a zero balance with no expiring values passed.
                    analytics.onViewAvailableFunds(availableFunds = 0.0)
                }
                is AccountAvailableFundsResult.Inaccessible -> Unit
            }
        }
    }

    fun observeBannerDetails(resource: Resource<PremiumMessageBannerDetails>) {
        // The banner is cached before it is reported, so a later trackMessageBannerShown can send
        // a click for this same banner.
        resource.ifData { bannerDetails ->
            bannerCache.update(bannerDetails.messageBanner)
            analytics.onMessageBannerShown(bannerDetails.messageBanner)
        }
    }

    fun trackMessageBannerShown() {
        // Nothing is sent if no banner has been cached yet.
        bannerCache.banner?.let { banner ->
            analytics.onMessageBannerClicked(banner)
        }
    }

    /**
     * Forwards the payment method, delivery method and total price from the cancel metadata to
     * trackOrderConfirmed.
     */
    fun trackOrderCancelled(metadata: CancelOrderMetadata) {
        orderAnalytics.trackOrderConfirmed(
            paymentMethod = metadata.paymentMethod,
            deliveryMethod = metadata.deliveryMethod,
            value = metadata.totalPrice,
        )
    }

    /**
     * Sends the order id and total price to trackOrderCancellation.
     */
    fun trackOrderAction(data: OrderActionData) {
        orderAnalytics.trackOrderCancellation(
            orderId = data.orderId,
            value = data.totalPrice,
        )
    }

    fun trackScreenOpened() {
        analytics.onViewAppeared()
    }

    fun observeFavourites(resource: Resource<FavouritesPreviewResult>) {
        // Only the FavouritesContent case is reported; other results send nothing.
        resource.ifData { result ->
            if (result is FavouritesPreviewResult.FavouritesContent) {
                analytics.onFavouritesShown(result.content)
            }
        }
    }

    fun observeRecentOrders(resource: Resource<AccountOrderDetailsResult>) {
        resource.ifData { data ->
            if (data is AccountOrderDetailsResult.RecentOrders) {
                // Recent orders whose details are null send nothing.
                data.details?.let { orderDetails ->
                    analytics.onOrderDetailsClicked(orderDetails)
                }
            }
        }
    }

    fun observePendingReviews(resource: Resource<AccountPendingReviews>) {
        resource.ifData { pendingReviews ->
            analytics.onPendingReviewsShown(pendingReviews)
        }
    }

    fun trackProductClick(productId: ProductId) {
        // Finds the first cached slider product whose id value matches, keeping its index as the
        // reported position. With no cached banner or no match, it returns without reporting. For
        // example, with products [A, B, C], a click on B reports B at position 1.
        val recentProduct = recentItemsCache.banner?.products
            ?.withIndex()
            ?.firstOrNull { (_, item) ->
                item.id.value == productId.value
            } ?: return
        analytics.onBoxProductClicked(
            boxProduct = recentProduct.value,
            position = recentProduct.index,
        )
    }

    fun trackSliderContent(content: SliderContent) {
        // The products are stored first so that later product clicks can be matched against them
        // and given positions.
        recentItemsCache.updateBanner(content.products)
        analytics.onSliderClicked(content)
    }

    fun observeSavings(resource: Resource<AccountSavings>) {
        resource.ifData { savings ->
            analytics.onSavingsShown(savings)
        }
    }
}
