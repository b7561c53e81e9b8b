/*
 * Drives a horizontal instant-purchase sheet: it builds the screen state once the lifecycle owner
 * is created, toggles recommended items in and out of the cart, and reports each step to
 * analytics. The factory receives the UI callbacks and wires them into the state, so clicks reach
 * this class through those callbacks. Cart calls go through CartStateChanger, and their Rx results
 * refresh the `isInCart` flags in the shared StateFlow. One-off actions such as dismiss,
 * navigation and snackbars leave through a rendezvous channel that the view collects.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateChanger
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.instantpurchase.analytics.AddToCartFromRecsEvent
import com.velvaren.syvazo.instantpurchase.analytics.OpenInstantPurchaseEvent
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseNavigator
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendations
import com.velvaren.syvazo.instantpurchase.model.InstantPurchaseRecommendedProduct
import com.velvaren.syvazo.instantpurchase.model.ProductRecommendationsStateHolder
import com.velvaren.syvazo.instantpurchase.view.InstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.OutletProductInstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.ProductInstantPurchaseArgs
import com.velvaren.syvazo.instantpurchase.view.PurchaseWithRecommendations
import com.velvaren.syvazo.instantpurchase.viewmodel.mapper.toCartEventData
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class HorizontalInstantPurchaseViewModel(
    private val addToCartFromRecsEvent: AddToCartFromRecsEvent,
    private val args: InstantPurchaseArgs,
    private val cartAnalytics: CartAnalyticsStateChanger,
    private val cartStateChanger: CartStateChanger,
    private val cartStateHolder: CartStateProxy,
    private val factory: HorizontalInstantPurchaseFactory,
    private val openInstantPurchaseEvent: OpenInstantPurchaseEvent,
    private val recommendationsHolder: ProductRecommendationsStateHolder,
    private val removeFromCartAnalytics: RemoveFromCartAnalytics,
    private val selectProductAnalytics: SelectProductAnalytics,
    private val resources: HorizontalInstantPurchaseResources,
) : AutoDisposableViewModel(), KoinComponent, DefaultLifecycleObserver {

    /**
     * Koin resolves the navigator lazily on first access and passes this view model as its
     * parameter.
     */
    private val navigator: InstantPurchaseNavigator by inject {
        parametersOf(this)
    }

    private val mutableState = MutableStateFlow(HorizontalInstantPurchaseState.EMPTY)
    val state: StateFlow<HorizontalInstantPurchaseState> = mutableState.asStateFlow()

    /**
     * With a rendezvous channel, each send suspends until a collector takes the event. Each event
     * goes to one collector only.
     */
    private val eventChannel = Channel<InstantPurchaseHorizontalEvent>(Channel.RENDEZVOUS)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Saved before navigation so that the deferred open-purchase log reports the same visibility
     * value that was passed to the navigator.
     */
    private var isRecommendationShown: Boolean = false

    /**
     * Reads the current state on every access. When `recommendationItems` is null, it yields an
     * empty list.
     */
    private val recommendationEntities: List<RecyclableViewEntity>
        get() = mutableState.value.recommendationItems.orEmpty().filterIsInstance<RecyclableViewEntity>()

    /**
     * Runs from onCreate, so the state stays EMPTY until the lifecycle owner is created.
     */
    private fun createState() {
        mutableState.update {
            factory.createState(
                args = args,
                recommendations = buildRecommendations(),
                onAddToCartClick = ::onAddToCartClick,
                onProductClick = ::onProductClick,
                onShowAllClick = ::closeSheet,
                onAvailableFundsBannerClick = ::onAvailableFundsBannerClick,
            )
        }
    }

    /**
     * Returns null when the args carry no recommendations or when `recommendedProductsType` is
     * null. Each product is marked with whether the cart already holds it at build time.
     */
    private fun buildRecommendations(): InstantPurchaseRecommendations? {
        val args = this.args as? PurchaseWithRecommendations ?: return null
        val products = args.recommendations.map { recommendedProduct ->
            InstantPurchaseRecommendedProduct(recommendedProduct, cartStateHolder.containsItem(recommendedProduct.cartItemId))
        }
        return args.recommendedProductsType?.let { type ->
            InstantPurchaseRecommendations(
                type = type,
                recommendedProducts = products,
            )
        }
    }

    /**
     * Acts as a toggle: a second click on an item that is already in the cart removes it.
     */
    private fun onAddToCartClick(cartItemId: CartItemId) {
        val item = LocalCartItem.of(cartItemId)
        when {
            cartStateHolder.containsItem(cartItemId) -> removeFromCart(item)
            else -> addToCart(item)
        }
    }

    /**
     * The sheet is dismissed before the product is opened. Only PurchaseWithRecommendations args
     * record their main productId in the recommendations holder.
     */
    private fun onProductClick(index: Int, productId: ProductId) {
        closeSheet()
        trackRecommendationSelected(index)
        (args as? PurchaseWithRecommendations)?.productId?.let(recommendationsHolder::addProductId)
        sendEvent(InstantPurchaseHorizontalEvent.OpenProduct(productId))
    }

    /**
     * The removal analytics call is made at once, without waiting for the cart operation's result.
     */
    private fun removeFromCart(item: LocalCartItem) {
        deleteCartItem(item)
        cartAnalytics.onCartItemRemoved(item.id)
    }

    /**
     * The add-to-cart log is also sent at once, whether or not the add later succeeds. The event
     * data list holds one element, which may be null.
     */
    private fun addToCart(item: LocalCartItem) {
        cartStateChanger.addItem(item, listOf(buildCartEventData(item)))
            .apply {
                subscribe(createCartObserver())
            }

        addToCartFromRecsEvent.logAddToCart(
            args = args,
            cartItem = item,
        )
    }

    /**
     * On success, the observer refreshes the flags and then runs trackCartItemAdded, which reports
     * a recommendation removal chosen by the args type.
     */
    private fun deleteCartItem(item: LocalCartItem) {
        cartStateChanger.removeItem(item)
            .apply {
                subscribe(createCartObserverWithCallback {
                    trackCartItemAdded(item)
                })
            }
    }

    private fun closeSheet() {
        sendEvent(InstantPurchaseHorizontalEvent.Dismiss)
    }

    private fun onAvailableFundsBannerClick() {
        sendEvent(InstantPurchaseHorizontalEvent.CloseWithResult("TRIGGER_TOOLTIP_SHEET"))
    }

    /**
     * Shows loading first. The navigator runs the callback once the cart is loaded, and the
     * callback logs the open event and then dismisses the sheet.
     */
    fun showPurchaseNavigation() {
        setLoadingState()
        isRecommendationShown = recommendationEntities.isNotEmpty()
        navigator.openWhenCartLoaded(
            isRecommendationsSectionVisible = isRecommendationShown,
            recommendedProductsType = (args as? PurchaseWithRecommendations)?.recommendedProductsType,
        ) {
            openInstantPurchaseEvent.logOpenPurchase(args, isRecommendationShown)
            closeSheet()
        }
    }

    /**
     * If the index is out of range, getOrNull returns null and nothing is tracked.
     */
    private fun trackRecommendationSelected(index: Int) {
        (args as? PurchaseWithRecommendations)?.recommendations?.getOrNull(index)?.let { product ->
            selectProductAnalytics.trackRecommendedProductViewed(
                index,
                product
            )
        }
    }

    /**
     * Only product and outlet args are reported. Other args types are skipped.
     */
    private fun trackCartItemAdded(item: LocalCartItem) {
        when (args) {
            is ProductInstantPurchaseArgs -> trackProductAddToCart(args, item)
            is OutletProductInstantPurchaseArgs -> trackOutletAddToCart(args, item)
            else -> Unit
        }
    }

    private fun trackOutletAddToCart(
        args: OutletProductInstantPurchaseArgs,
        item: LocalCartItem
    ) {
        // Nothing is reported when the item matches no recommendation.
        args.findRecommendationMetadata(item)?.let { (index, product) ->
            removeFromCartAnalytics.trackOutletRecommendationRemoved(
                index = index,
                main = args.outletItems,
                recommended = product,
            )
        }
    }

    private fun trackProductAddToCart(
        args: ProductInstantPurchaseArgs,
        item: LocalCartItem
    ) {
        args.findRecommendationMetadata(item)?.let { (index, product) ->
            removeFromCartAnalytics.trackProductRecommendationRemoved(
                index = index,
                main = args.product,
                recommended = product,
            )
        }
    }

    /**
     * Recomputes `isInCart` from the live cart state for every RecommendedProductUiState and
     * leaves other entities unchanged. It runs after each successful add or remove.
     */
    private fun refreshRecommendationsState() {
        mutableState.update { state ->
            state.copy(recommendationItems = recommendationEntities.map(::updateRecommendationEntity))
        }
    }

    private fun updateRecommendationEntity(item: RecyclableViewEntity): RecyclableViewEntity =
        when (item) {
            is RecommendedProductUiState -> item.copy(isInCart = cartStateHolder.containsItem(item.cartItemId))
            else -> item
        }

    /**
     * Each event gets its own coroutine in viewModelScope, so a send waiting for a collector never
     * blocks the caller. If the scope is cancelled, pending sends are dropped.
     */
    private fun sendEvent(event: InstantPurchaseHorizontalEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private fun setLoadingState() {
        mutableState.update {
            it.copy(isLoading = true)
        }
    }

    /**
     * Data from the matching recommendation, combined with the args' search data, takes
     * precedence. Otherwise the args provide the data for the item.
     */
    private fun buildCartEventData(item: LocalCartItem): CartHadoopEventData? =
        findRecommendedProduct(item)?.let {
            it.toCartEventData(item, args.searchEventData)
        } ?: args.toCartEventData(item)

    private fun findRecommendedProduct(item: LocalCartItem): RecommendedProduct? =
        (args as? PurchaseWithRecommendations)
            ?.findRecommendationMetadata(item)
            ?.product

    private fun showDefaultSnackBar() {
        sendEvent(InstantPurchaseHorizontalEvent.ShowSnackBar(resources.defaultErrorMessage()))
    }

    private fun showErrorSnackBar(errorMessage: String) {
        sendEvent(InstantPurchaseHorizontalEvent.ShowSnackBar(errorMessage.toLabel()))
    }

    /**
     * Handles add results: success refreshes the flags and shows the default snackbar, and an
     * error shows its message. Any other result type is ignored.
     */
    private fun createCartObserver(): RxSingleObserver<CartOperationResult<Cart>> =
        RxSingleObserver.create<CartOperationResult<Cart>> { result ->
            if (result is CartOperationResult.Success<*>) {
                onCartAddSuccess()
            }
            if (result is CartOperationResult.Error) {
                showErrorSnackBar(result.message)
            }
        }

    /**
     * Handles the MiniCart result of a removal. The caller's callback runs only after the flags
     * are refreshed.
     */
    private fun createCartObserverWithCallback(onSuccess: () -> Unit): RxSingleObserver<CartOperationResult<MiniCart>> =
        RxSingleObserver.create<CartOperationResult<MiniCart>> { result ->
            if (result is CartOperationResult.Success<*>) {
                refreshRecommendationsState()
                onSuccess()
            }
            if (result is CartOperationResult.Error) {
                showErrorSnackBar(result.message)
            }
        }

    private fun onCartAddSuccess() {
        refreshRecommendationsState()
        showDefaultSnackBar()
    }

    /**
     * Builds the state when the owner is created, so the view model must be registered as that
     * owner's lifecycle observer.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        createState()
    }
}
