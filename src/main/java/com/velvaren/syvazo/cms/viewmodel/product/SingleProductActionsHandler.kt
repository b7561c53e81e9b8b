/*
 * Turns clicks in a single-product box into navigation events, adding analytics only on the profit
 * path. createActions passes two private callbacks to SingleProductBoxActions. A product click
 * emits OpenBoxProduct with no tracking. A profit click first tracks the product against
 * SubscriptionRibbonBoxSource, then uses product.isProfit to pick the subscription screen. Every
 * event goes out through the injected onEvent.
 */
package com.velvaren.syvazo.cms.viewmodel.product

import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.cms.analytics.SingleProductAnalytics
import com.velvaren.syvazo.common.navigation.event.OpenBoxProduct
import com.velvaren.syvazo.common.navigation.event.OpenBoxSubscriptionOffer
import com.velvaren.syvazo.common.navigation.event.OpenBoxSubscriptionPurchase
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.product.isProfit
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonBoxSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import com.velvaren.syvazo.ui.lists.single.product.SingleProductBoxActions

class SingleProductActionsHandler(
    private val analytics: SingleProductAnalytics,
    private val onEvent: (NavigationEvent) -> Unit,
) {

    fun createActions() = SingleProductBoxActions(
        this::onProductClick,
        this::onProfitClick
    )

    private fun trackProfit(product: BoxProduct) {
        analytics.product.trackProfit(product, SubscriptionRibbonBoxSource)
    }

    private fun onProductClick(params: SelectProductParams, config: BannerAnalyticsConfig?) {
        // The third OpenBoxProduct argument is fixed to false for every click from this box, and
        // this path sends no analytics.
        onEvent(
            OpenBoxProduct(
                params,
                config,
                false,
            )
        )
    }

    private fun onProfitClick(product: BoxProduct) {
        // Tracking is done before the navigation event is emitted.
        trackProfit(product)
        openProfitDestination(product)
    }

    private fun openProfitDestination(product: BoxProduct) {
        // Profit products open the offer chooser tagged PRODUCT, and all other products go
        // straight to the purchase screen; both pass the ribbon box source.
        if (product.isProfit) {
            onEvent(
                OpenBoxSubscriptionOffer(
                    source = SubscriptionOfferChooserSource.PRODUCT,
                    boxSource = SubscriptionRibbonBoxSource,
                )
            )
        } else {
            onEvent(
                OpenBoxSubscriptionPurchase(
                    boxSource = SubscriptionRibbonBoxSource
                )
            )
        }
    }
}
