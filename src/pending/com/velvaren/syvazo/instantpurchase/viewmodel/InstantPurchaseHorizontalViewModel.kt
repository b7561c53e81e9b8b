/*
 * Backs a horizontal instant-purchase sheet: it builds the sheet's view entity from the purchase
 * arguments and optional recommendations, lets the user toggle recommended items in and out of the
 * cart, and sends one-off UI events (dismiss, snackbar, loading, added to cart) to the view
 * through a channel exposed as a flow. initialize must run first, because it sets sheetLiveData's
 * value and subscribes to cart-state changes, and updateRecommendationStates depends on that
 * value. Cart changes run through Rx single subscriptions, and cart-state emissions re-derive the
 * isInCart flag of each recommendation item. Confirmation is handed to an injected navigator,
 * whose completion callback tracks analytics and dismisses the sheet.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.common.extension.toMessage
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.empikanalytics.VelvarenAnalyticsProductData
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.instantpurchase.analytics.AddToCartFromRecsEvent
import com.velvaren.syvazo.instantpurchase.analytics.OpenInstantPurchaseEvent
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseNavigator
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseProductRecommendations
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendedProduct
import com.velvaren.syvazo.instantpurchase.model.ProductRecommendationsStateHolder
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.PurchaseWithRecommendations
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class InstantPurchaseHorizontalViewModel(
    private val addToCartFromRecsEvent: AddToCartFromRecsEvent,
    private val appNavigator: AppNavigator,
    private val args: InstantPurchaseArgs,
    private val cartAnalyticsStateChanger: CartAnalyticsStateChanger,
    private val cartStateChanger: CartStateChanger,
    private val cartStateHolder: CartStateProxy,
    private val openInstantPurchaseEvent: OpenInstantPurchaseEvent,
    private val productRecommendationsStateHolder: ProductRecommendationsStateHolder,
    private val selectProductAnalytics: SelectProductAnalytics,
    private val viewEntityFactory: InstantPurchaseHorizontalViewEntityFactory
) : AutoDisposableViewModel(), KoinComponent {

    private var isRecommendationAdded = false

    /**
     * Resolved lazily through Koin with this view model as its parameter, so it is first created
     * when confirmPurchase uses it.
     */
    private val navigator: InstantPurchaseNavigator by inject { parametersOf(this) }

    val sheetLiveData: VelvarenMediatorLiveData<InstantPurchaseHorizontalSheetViewEntity> = VelvarenMediatorLiveData()

    /**
     * A channel with default capacity holds nothing buffered, so each send suspends until the view
     * collects the event.
     */
    private val eventChannel = Channel<InstantPurchaseHorizontalEvent>()
    /**
     * A flow from consumeAsFlow can be collected only once; a second collector gets an
     * IllegalStateException.
     */
    private val events: Flow<InstantPurchaseHorizontalEvent> = eventChannel.consumeAsFlow()
    fun eventFlow(): Flow<InstantPurchaseHorizontalEvent> = events

    private fun closeSheet() {
        sendEvent(InstantPurchaseHorizontalEvent.Dismiss)
    }

    /**
     * Each event is sent from its own coroutine in viewModelScope, so callers never suspend, and
     * sends still waiting when the scope is cleared are cancelled.
     */
    private fun sendEvent(event: InstantPurchaseHorizontalEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * The result is handled asynchronously, and only an error is reported, as a snackbar. Tracking
     * and the ProductAddedToCart event happen right after subscribing, before the cart result
     * arrives.
     */
    private fun addToCart(item: LocalCartItem) {
        cartStateChanger
            .add(item, listOf(createProductAnalyticsData()))
            .subscribe(
                RxSingleObserver.forResult { result: CartOperationResult ->
                    if (result is CartOperationResult.Error) {
                        sendEvent(
                            InstantPurchaseHorizontalEvent.ShowSnackBar(
                                result.errorMessage.toMessage()
                            )
                        )
                    }
                }
            )
        addToCartFromRecsEvent.track(args, item)
        sendEvent(InstantPurchaseHorizontalEvent.ProductAddedToCart)
    }

    /**
     * Only the product id and cart source are filled in; every other analytics field is null.
     */
    private fun createProductAnalyticsData() = VelvarenAnalyticsProductData(
        productId = args.productId(),
        price = null,
        availability = null,
        type = null,
        category = null,
        promoName = null,
        promoCode = null,
        promoPosition = null,
        cartSource = args.cartSource()
    )

    /**
     * Arguments that are not PurchaseWithRecommendations yield an empty list. Otherwise each
     * product is paired with whether it is in the cart at the moment of mapping.
     */
    private fun mapRecommendations(args: InstantPurchaseArgs): List<InstantPurchaseRecommendedProduct> {
        val products =
            (args as? PurchaseWithRecommendations)
                ?.recommendedProducts()
                ?: emptyList()
        return products
            .map {
                InstantPurchaseRecommendedProduct(
                    recommendedProduct = it,
                    isInCart = cartStateHolder.isInCart(it.productId)
                )
            }
    }

    /**
     * Must only run after initialize has set sheetLiveData, because the current value is asserted
     * non-null. Only RecommendedProductUiState entries get a fresh isInCart; other items are kept
     * as they are, and the image URL is re-read from args.
     */
    private fun updateRecommendationStates() {
        val items = sheetLiveData.value
            ?.recommendationItems
            ?.map {
                if (it is RecommendedProductUiState) {
                    it.copy(isInCart = cartStateHolder.isInCart(it.productId))
                } else {
                    it
                }
            }

        sheetLiveData.value = sheetLiveData.value!!.copy(
            productImageUrl = args.productImageUrl(),
            recommendationItems = items
        )
    }

    fun initialize() {
        // This is null when args is not PurchaseWithRecommendations or its recommendationsType is
        // null, and then the sheet is built without recommendations.
        val recommendations = (args as? PurchaseWithRecommendations)
            ?.recommendationsType()
            ?.let {
                InstantPurchaseProductRecommendations(
                    recommendationsType = it,
                    recommendations = mapRecommendations(args)
                )
            }

        sheetLiveData.value = viewEntityFactory.createSheetViewEntity(
            productChosen = args,
            recommendations = recommendations,
            onCartItemClicked = { toggleCartItem(it) },
            onProductClicked = ::onProductClicked,
            onDismissTap = ::closeSheet
        )

        // The cart flow emits Unit, so it acts only as a change signal. The mediator observes it
        // only while sheetLiveData has active observers.
        sheetLiveData.addSource(
            cartStateHolder.cartStateFlow().asLiveData()
        ) { _: Unit ->
            updateRecommendationStates()
        }
    }

    /**
     * The branch is chosen from cart membership at click time. Only removal reports to cart
     * analytics here, because the add path does its own tracking.
     */
    private fun toggleCartItem(cartItemId: CartItemId) {
        val item = LocalCartItem.fromCartItemId(cartItemId)

        if (cartStateHolder.isInCart(cartItemId)) {
            removeFromCart(item)
            cartAnalyticsStateChanger.onCartItemRemoved(item.cartItemId)
        } else {
            addToCart(item)
        }
    }

    /**
     * The sheet closes in every case, but navigation happens only for PurchaseWithRecommendations
     * args with a non-null productId. For example, clicking product B from product A's sheet
     * reports A as opened and shows B's details.
     */
    private fun onProductClicked(productId: ProductId) {
        closeSheet()
        (args as? PurchaseWithRecommendations)?.productId()?.let {
            productRecommendationsStateHolder.onProductOpened(it)
            appNavigator.openProductDetails(productId)
        }
    }

    fun confirmPurchase() {
        // The Loading event is sent before navigation starts, and the sheet is dismissed only when
        // the navigator invokes the callback.
        showLoading()
        // True only when the item list is non-null and has at least one entry.
        val hasRecommendations = sheetLiveData.value?.recommendationItems.isNullOrEmpty().not()
        val type = (args as? PurchaseWithRecommendations)?.recommendationsType()
        navigator.openConfirmation(hasRecommendations, type) {
            openInstantPurchaseEvent.track(args, isRecommendationAdded)
            closeSheet()
        }
    }

    private fun showLoading() {
        sendEvent(InstantPurchaseHorizontalEvent.Loading(isLoading = true))
    }

    /**
     * Errors are shown as a snackbar, and success sends no event; the cart-state flow then
     * refreshes the item states.
     */
    private fun removeFromCart(localCartItem: LocalCartItem) {
        cartStateChanger.remove(localCartItem, args.cartSource())
            .subscribe(
                RxSingleObserver.forResult { result: CartOperationResult ->
                    if (result is CartOperationResult.Error) {
                        sendEvent(
                            InstantPurchaseHorizontalEvent.ShowSnackBar(
                                result.errorMessage.toMessage()
                            )
                        )
                    }
                }
            )
    }
}
