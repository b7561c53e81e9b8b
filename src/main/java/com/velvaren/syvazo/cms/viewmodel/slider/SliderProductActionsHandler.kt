/*
 * Handles each slider product's callbacks (cart toggle, click, subscription ribbon, sponsored ad
 * info and visibility) by logging analytics and sending navigation events through onEvent. Screen
 * and page names are read from BoxScreenContextHolder at call time, so they follow the screen
 * context as it changes. onVisible records each product in loggedProducts once, and
 * SliderBoxActionsHandler reads that set through visibleProducts to build Ixlera box views. The
 * cart toggle runs as an Rx stream observed on the main thread and bound to autoDisposer.
 */
package com.velvaren.syvazo.cms.viewmodel.slider

import com.velvaren.syvazo.cms.analytics.SliderAnalytics
import com.velvaren.syvazo.cms.mapper.toBoxInCartParams
import com.velvaren.syvazo.cms.mapper.toOpenBoxEvent
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.viewmodel.BoxScreenContextHolder
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoArgs
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.navigation.event.OpenBoxSponsoredAdSheet
import com.velvaren.syvazo.common.navigation.event.OpenBoxSubscriptionOffer
import com.velvaren.syvazo.common.navigation.event.OpenBoxSubscriptionPurchase
import com.velvaren.syvazo.common.navigation.event.ShowAppError
import com.velvaren.syvazo.common.navigation.event.ShowErrorSnackBar
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.BoxVisibleParams
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.product.isProfitable
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonBoxSource
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import com.velvaren.syvazo.ui.lists.slider.action.SliderProductActions
import com.velvaren.syvazo.ui.lists.slider.model.LoggedSliderBoxProduct
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductCartClickedParams
import com.velvaren.syvazo.ui.lists.slider.param.SliderProductClickParams
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class SliderProductActionsHandler(
    private val analytics: SliderAnalytics,
    private val autoDisposer: AutoDisposer,
    private val boxSource: BoxListingSource,
    private val listSource: ListSource,
    private val onEvent: (NavigationEvent) -> Unit,
    private val pageProductId: String?,
    private val screenContextHolder: BoxScreenContextHolder,
    private val toggleBoxProductInCart: ToggleBoxProductInCart
) {
    private val loggedProducts = mutableSetOf<LoggedSliderBoxProduct>()
    /**
     * Same set object seen through a read-only type, not a copy, so readers see every later add
     * made by onVisible.
     */
    val visibleProducts: Set<LoggedSliderBoxProduct> = loggedProducts

    private fun onAddToCartClick(params: SliderProductCartClickedParams) {
        // A CartOperationResult.Error shows a snackbar with its message, a stream error shows a
        // generic app error, and a success sends nothing.
        toggleBoxProductInCart.toggleProductInCart(
            params.toBoxInCartParams(listSource, screenContextHolder.context.pageName)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(autoDisposer))
            .subscribe(
                { result ->
                    if (result is CartOperationResult.Error) {
                        onEvent(ShowErrorSnackBar(result.message))
                    }
                },
                { error ->
                    onEvent(ShowAppError(UnknownAppError(error)))
                }
            )
    }

    private fun onClick(params: SliderProductClickParams) {
        val screenName = screenContextHolder.context.screenName
        // Nested event data gets the screen name as its pageName plus pageProductId; if
        // boxHadoopEventData is null it stays null.
        val enhancedParams = params.copy(
            clicked = params.clicked.copy(
                boxHadoopEventData = params.clicked.boxHadoopEventData?.copy(
                    pageName = screenName,
                    pageProductId = pageProductId
                )
            ),
            screenName = screenName
        )
        // The click log gets pageName from context.pageName, which differs from the screenName
        // placed inside the event data.
        analytics.logSliderProductClicked.logProductClick(
            params = enhancedParams,
            boxSource = boxSource,
            listSource = listSource,
            pageName = screenContextHolder.context.pageName
        )
        // Navigation is built from the original params, not enhancedParams.
        onEvent(params.toOpenBoxEvent())
    }

    private fun onProfitClick(product: BoxProduct) {
        // Ribbon is tracked before navigating, with the same SubscriptionRibbonBoxSource that
        // toProfitEvent uses.
        analytics.subscription.trackSubscriptionRibbonShown(
            product = product,
            source = SubscriptionRibbonBoxSource,
        )
        onEvent(
            product.toProfitEvent()
        )
    }

    private fun onSponsoredClick(adInfo: SponsoredAdInfo) {
        // Only the ad info's value is passed on to the sheet arguments.
        onEvent(OpenBoxSponsoredAdSheet(args = SponsoredAdInfoArgs(adInfo.value)))
    }

    private fun onVisible(params: BoxVisibleParams) {
        val product = LoggedSliderBoxProduct(
            boxId = params.boxId,
            tabId = params.tabId,
            productId = params.product.productId,
            sliderTitle = params.sliderTitle,
            slug = params.slug,
            campaignId = params.campaignId,
            campaignHash = params.campaignHash,
            correlationId = params.correlationId
        )

        // Repeat checks use LoggedSliderBoxProduct equality, so a product that is reported visible
        // again with equal fields is neither added nor logged a second time.
        if (product !in visibleProducts) {
            // The product is recorded even without event data, so it still feeds Ixlera box
            // views. Only the visibility log is skipped.
            loggedProducts.add(product)
            params.hadoopEventData?.let {
                // Like onClick, the event data's pageName is overwritten with the screen name at
                // this moment.
                val screenName = screenContextHolder.context.screenName
                analytics.hadoop.showProductInBox(
                    it.copy(
                        pageName = screenName,
                        pageProductId = pageProductId
                    )
                )
            }
        }
    }

    fun BoxProduct.toProfitEvent(): NavigationEvent {
        // A profitable product opens the offer chooser with the PRODUCT source; any other product
        // goes directly to the subscription purchase.
        return if (isProfitable()) {
            OpenBoxSubscriptionOffer(
                source = SubscriptionOfferChooserSource.PRODUCT,
                boxSource = SubscriptionRibbonBoxSource
            )
        } else {
            OpenBoxSubscriptionPurchase(boxSource = SubscriptionRibbonBoxSource)
        }
    }

    /**
     * Method references keep every callback tied to this instance's loggedProducts, so the set
     * that SliderBoxActionsHandler reads is the one filled here.
     */
    fun createActions(): SliderProductActions {
        return SliderProductActions(
            onAddToCartClick = ::onAddToCartClick,
            onClick = ::onClick,
            onVisible = ::onVisible,
            onSponsoredClick = ::onSponsoredClick,
            onProfitClick = ::onProfitClick
        )
    }
}
