/*
 * Drives the upsell product list for one merchant's order: it loads products through the search
 * use case, renders them into UpsellProductsUiState, and turns cart clicks into add and remove
 * calls whose results update threshold progress and per-item state. Every user input arrives
 * through handleAction. Initial load, retry and tab changes all funnel into handleQueryChange,
 * which reads the current query and selected tab from the state and replaces the single live
 * search subscription. Successful loads also refresh productsById, the lookup that analytics and
 * cart event data read from. One-off navigation and error messages travel through eventChannel
 * rather than the UI state.
 */
package com.velvaren.syvazo.purchase.browser.upsell.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.extension.toMessage
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.common.viewmodel.withViewModel
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTab
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.upsell.UpsellProducts
import com.velvaren.syvazo.network.extension.toLoadingObservable
import com.velvaren.syvazo.platformanalytics.UpsellAnalytics
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsUiState
import com.velvaren.syvazo.purchase.browser.upsell.state.clearItemLoading
import com.velvaren.syvazo.purchase.browser.upsell.state.emptyStateFlow
import com.velvaren.syvazo.purchase.browser.upsell.state.selectTab
import com.velvaren.syvazo.purchase.browser.upsell.state.setError
import com.velvaren.syvazo.purchase.browser.upsell.state.setItemLoading
import com.velvaren.syvazo.purchase.browser.upsell.state.setLoading
import com.velvaren.syvazo.purchase.browser.upsell.state.setQuery
import com.velvaren.syvazo.purchase.browser.upsell.state.setSuccess
import com.velvaren.syvazo.purchase.browser.upsell.state.setThreshold
import com.velvaren.syvazo.purchase.browser.upsell.state.toStateFlow
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsArgs
import com.velvaren.syvazo.purchase.browser.upsell.viewmodel.mapper.toCartEventData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

@KoinViewModel
class UpsellProductsViewModel(
    private val arguments: UpsellProductsArgs,
    private val factory: UpsellProductFactory,
    private val useCases: UpsellProductsUseCases,
    private val analytics: UpsellAnalytics,
) : BaseViewModel() {

    /**
     * Keyed by cart item id and replaced whole on each successful load. An id missing here, before
     * the first load or from an older result, makes the tracking methods do nothing and leaves
     * add-to-cart without event data.
     */
    private val productsById = emptyStateFlow<Map<CartItemId, BoxProduct>>()

    /**
     * A rendezvous channel: each send suspends until a collector takes the event, and
     * receiveAsFlow hands every event to one collector only, so a consumed event is not replayed
     * to a later subscriber.
     */
    private val eventChannel = Channel<UpsellProductsEvent>()
    val eventFlow: Flow<UpsellProductsEvent> = eventChannel.receiveAsFlow()
    private val mutableUiState = factory.createUiState().toStateFlow()

    /**
     * Started eagerly with the current value as its initial value, so uiState.value is readable
     * before the view starts collecting.
     */
    val uiState: StateFlow<UpsellProductsUiState> = mutableUiState
        .stateIn(viewModelScope, SharingStarted.Eagerly, mutableUiState.value)

    private val disposables = CompositeDisposable()

    /**
     * Added to disposables so that onCleared also ends whatever search is still running.
     */
    private val searchDisposable = SerialDisposable().also { disposables.add(it) }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block must
     * stay below searchDisposable and mutableUiState; placed above them, the first load would
     * touch uninitialised properties.
     */
    init {
        handleAction(UpsellProductsAction.LoadUpsellProducts)
    }

    fun handleAction(action: UpsellProductsAction) {
        when (action) {
            is UpsellProductsAction.AddToCartClick -> handleAddToCartClick(action)
            is UpsellProductsAction.ItemClick -> handleItemClick(action)
            is UpsellProductsAction.LoadUpsellProducts -> loadUpsellProducts()
            is UpsellProductsAction.QueryChange -> handleQueryChange(action)
            is UpsellProductsAction.RemoveFromCartClick -> handleRemoveFromCartClick(action)
            is UpsellProductsAction.RetryClick -> retry()
            is UpsellProductsAction.ShowAllClick -> handleShowAllClick(action)
            is UpsellProductsAction.SponsoredClick -> handleSponsoredClick(action)
            is UpsellProductsAction.TabClick -> handleTabClick(action)
        }
    }

    //
    // Utils
    //

    private fun getCurrentTab(): CartOrderPromotionProductsTab? =
        mutableUiState.value.tabs?.run {
            // The selected index comes from the UI state, but the tab itself comes from the
            // navigation arguments. The result is null when either holds no tabs or the index is
            // out of range, e.g. index 3 with two tabs gives null.
            getTabByIndex(indexOfSelected())
        }

    private fun getTabByIndex(index: Int): CartOrderPromotionProductsTab? {
        return arguments.productTabs?.tabs?.getOrNull(index)
    }

    private fun onAddToCartResult(itemId: CartItemId, result: CartOperationResult<Cart>) {
        when (result) {
            is CartOperationResult.Success -> {
                val cart = result.value
                // The order is located through the item just added, and its threshold progress
                // replaces the one currently shown.
                val order = useCases.identifyCartOrder.findCartItemOrder(cart, itemId)
                val progressUiState = factory.resolveThresholdProgress(order)

                mutableUiState.setThreshold(progressUiState)
                // Marks the item as in the cart (isInCart = true), which also ends its button's
                // loading indicator.
                mutableUiState.setItemLoading(itemId)

                trackAddToCart(itemId)
            }

            is CartOperationResult.Error -> {
                // This is a cart-level failure inside a delivered result; failures of the use case
                // itself take the separate ShowApplicationError path in handleAddToCartClick.
                sendEvent(UpsellProductsEvent.ShowSnackbarMessage(result.message.toMessage()))
            }
        }
    }

    private fun onFindUpsellProductsSuccess(products: UpsellProducts) {
        // Replaces the whole map, so ids from a previous search or tab are dropped; if two
        // products share a cart item id, associateBy keeps the last one.
        productsById.update { products.products.associateBy { it.cartItemId } }

        trackProductsLoaded(products)

        val items = factory.toProductUiStates(products)
        mutableUiState.setSuccess(
            merchant = arguments.merchant,
            value = items
        )
    }

    private fun onRemoveFromCartResult(itemId: CartItemId, result: CartOperationResult<Cart>) {
        when (result) {
            is CartOperationResult.Success -> {
                val cart = result.value
                // Unlike adding, the order is looked up by the screen's merchant and order type
                // from the arguments rather than by the removed item.
                val order = useCases.identifyCartOrder.findMerchantOrder(
                    cart = cart,
                    merchant = arguments.merchant,
                    type = arguments.orderType
                )
                val progressUiState = factory.resolveThresholdProgress(order)

                mutableUiState.setThreshold(progressUiState)
                mutableUiState.clearItemLoading(itemId)

                trackRemoveFromCart(itemId)
            }

            is CartOperationResult.Error -> {
                sendEvent(UpsellProductsEvent.ShowSnackbarMessage(result.message.toMessage()))
            }
        }
    }

    //
    // ViewModel state
    //

    private fun onFindUpsellProductsLoading() {
        mutableUiState.setLoading()
    }

    private fun onFindUpsellProductsError(error: AppError) {
        // The error is only logged at debug level; the query stays in the state, so retry can
        // repeat the same search.
        Timber.d(error.error)
        mutableUiState.setError()
    }

    private fun retry() {
        // Repeats the last search with the query text currently held in the state and, through
        // handleQueryChange, the currently selected tab.
        val query = mutableUiState.value.query
        handleQueryChange(UpsellProductsAction.QueryChange(query))
    }

    private fun loadUpsellProducts() {
        // The initial load searches with an empty query, which also resets the stored query text.
        handleQueryChange(UpsellProductsAction.QueryChange.empty)
    }

    //
    // Analytics
    //

    fun trackProductsLoaded(products: UpsellProducts) = withViewModel {
        analytics.trackUpsellPromotionViewed(
            products.products,
            arguments.promotionInfo?.promotionId,
            arguments.promotionInfo?.promotionName?.value,
            arguments.promotionInfo?.promotionDescription?.value,
        )
    }

    fun trackAddToCart(itemId: CartItemId) {
        // Ids not in productsById are not tracked; the analytics call receives the whole latest
        // product list alongside the added product.
        productsById.value[itemId]?.let { product ->
            analytics.trackUpsellItemAdded(
                items = productsById.value.values.toList(),
                item = product,
                promotionId = arguments.promotionInfo?.promotionId,
                promotionName = arguments.promotionInfo?.promotionName?.value,
                promotionDescription = arguments.promotionInfo?.promotionDescription?.value,
            )
        }
    }

    fun trackRemoveFromCart(itemId: CartItemId) {
        productsById.value[itemId]?.let { product ->
            analytics.trackUpsellViewed(
                items = productsById.value.values.toList(),
                item = product,
                promotionId = arguments.promotionInfo?.promotionId,
                promotionName = arguments.promotionInfo?.promotionName?.value,
                promotionDescription = arguments.promotionInfo?.promotionDescription?.value,
            )
        }
    }

    fun trackItemClick(itemId: CartItemId) {
        // Same rule as trackAddToCart: only ids present in the latest loaded products are tracked.
        productsById.value[itemId]?.let { product ->
            analytics.trackUpsellItemClicked(
                items = productsById.value.values.toList(),
                item = product,
                promotionId = arguments.promotionInfo?.promotionId,
                promotionName = arguments.promotionInfo?.promotionName?.value,
                promotionDescription = arguments.promotionInfo?.promotionDescription?.value,
            )
        }
    }

    //
    // Event handlers
    //

    private fun handleAddToCartClick(action: UpsellProductsAction.AddToCartClick) {
        val itemId = action.itemId
        val localCartItem = LocalCartItem.from(itemId)

        // Null when the clicked id is not in productsById; the add still goes ahead without event
        // data.
        val cartEventData = productsById.value[itemId]?.toCartEventData(localCartItem)

        // Each click launches its own collection in viewModelScope, so rapid clicks run in
        // parallel and their results may arrive in any order.
        useCases.addToCart(localCartItem, cartEventData)
            .onEach { result ->
                result.ifError {
                    // Errors from the use case itself show an application error; cart-level errors
                    // inside the data are shown as a snackbar by onAddToCartResult.
                    sendEvent(UpsellProductsEvent.ShowApplicationError(it))
                }

                result.ifData {
                    onAddToCartResult(itemId, it)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleItemClick(action: UpsellProductsAction.ItemClick) {
        trackItemClick(action.product.cartItemId)
        sendEvent(UpsellProductsEvent.OpenProductDetails(action.product.productId))
    }

    private fun handleQueryChange(action: UpsellProductsAction.QueryChange) {
        // The raw input is stored for display and retry, while only validInput is sent to the
        // search.
        mutableUiState.setQuery(action.input)

        val query = action.validInput
        val merchant = arguments.merchant
        val promotionId = arguments.promotionInfo?.promotionId
        // The tab is read at call time, so callers must update the selection in the state before
        // calling this.
        val selectedTab = getCurrentTab()

        // Each call replaces the previous subscription, disposing it; the latest stays alive until
        // the ViewModel is cleared.
        searchDisposable.set(
            useCases.findUpsellProducts(query, merchant, promotionId, selectedTab?.id)
                .toLoadingObservable()
                .subscribe { resource ->
                    resource.ifLoading(::onFindUpsellProductsLoading)
                    // Loading, error and data emissions map onto setLoading, setError and
                    // setSuccess; data also refreshes productsById and fires the products-loaded
                    // analytics.
                    resource.ifError(::onFindUpsellProductsError)
                    resource.ifData(::onFindUpsellProductsSuccess)
                },
        )
    }

    private fun handleRemoveFromCartClick(action: UpsellProductsAction.RemoveFromCartClick) {
        val itemId = action.itemId

        // Mirrors add-to-cart: use case errors become an application error event, cart-level
        // errors a snackbar.
        useCases.removeFromCart(itemId)
            .onEach { result ->
                result.ifError { error ->
                    sendEvent(UpsellProductsEvent.ShowApplicationError(error))
                }
                result.ifData { cartResult ->
                    onRemoveFromCartResult(itemId, cartResult)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleShowAllClick(action: UpsellProductsAction.ShowAllClick) {
        // A null destination sends no event, so the click has no effect.
        action.destinationUrl?.let {
            sendEvent(UpsellProductsEvent.OpenShowAllScreen(it))
        }
    }

    private fun handleSponsoredClick(action: UpsellProductsAction.SponsoredClick) {
        sendEvent(UpsellProductsEvent.OpenSponsoredDetailsSheet(action.adInfo))
    }

    private fun handleTabClick(action: UpsellProductsAction.TabClick) {
        // Selecting first is what lets getCurrentTab see the new index; the current query text is
        // kept and searched again in the new tab.
        mutableUiState.selectTab(
            index = action.index,
            searchHint = factory.getTabTitle(action.index)
        )

        handleQueryChange(UpsellProductsAction.QueryChange(mutableUiState.value.query))
    }

    /**
     * Sends a one-time event, such as navigation or an error, through [eventChannel].
     */
    private fun sendEvent(event: UpsellProductsEvent) {
        // Launching keeps callers from suspending while send waits for a collector; a pending send
        // is cancelled along with viewModelScope.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite ends the search subscription too; cart flows and pending events
        // end with viewModelScope instead.
        disposables.dispose()
    }
}
