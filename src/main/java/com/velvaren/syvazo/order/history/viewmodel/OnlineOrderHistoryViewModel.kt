/*
 * Turns search results into paged rows and handles what those rows ask for. The search object
 * supplies order pages, and the factory maps them into row entities that carry a copy callback.
 * The pages are cached in the view model's scope. The search field and the filter row write back
 * into the same search object, which drives new pages, and order actions go to the navigator, the
 * cart changer or the use cases.
 */
package com.velvaren.syvazo.order.history.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.common.paging.PagingWrapper
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.history.analytics.OnlineOrderHistoryAnalytics
import com.velvaren.syvazo.order.history.model.OnlineOrderLoading
import com.velvaren.syvazo.order.history.model.OnlineOrderSearch
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderFilterUiState
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderItemViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderSearchViewEntity
import com.velvaren.syvazo.order.history.viewentity.OnlineOrderViewEntity
import com.velvaren.syvazo.order.history.viewentity.SearchViewEntity
import com.velvaren.syvazo.order.view.filter.OrderFilterFactory
import com.velvaren.syvazo.ui.tabfilter.Filter
import com.velvaren.syvazo.ui.tabfilter.OrderFilter
import com.velvaren.syvazo.ui.tabfilter.order.OrderFilterId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

/**
 * The online order history list: the signed-in user's orders paged for the search criteria that
 * the search field and the filters make, the empty states, and the actions of an order (details,
 * pay, buy again).
 */
internal class OnlineOrderHistoryViewModel(
    private val analytics: OnlineOrderHistoryAnalytics,
    private val cartStateChanger: CartStateChanger,
    private val factory: com.velvaren.syvazo.order.history.viewentity.factory.OnlineOrderItemFactory,
    private val filter: OrderFilterFactory,
    private val navigator: ModuleNavigator,
    private val onlineOrderSearch: OnlineOrderSearch,
    private val onlineOrderLoading: OnlineOrderLoading,
    private val useCases: OnlineOrderUseCases,
) : ViewModel() {

    /**
     * This is a rendezvous channel: send suspends until the screen collects, so a copy request
     * waits instead of being lost while nobody listens, and each number reaches one collector.
     */
    private val copyChannel = Channel<String>()

    /** Order numbers the user asked to copy. */
    val copiedOrderNumbers: Flow<String> = copyChannel.receiveAsFlow()

    /**
     * cachedIn keeps the latest pages for later collectors, for example after a configuration
     * change, instead of asking the search again.
     */
    val orders: Flow<PagingData<OnlineOrderViewEntity>> = onlineOrderSearch.orders(useCases)
        .map { factory.mapPagingOrders(PagingWrapper(it), ::copyOrderNumber).pagingData }
        .cachedIn(viewModelScope)

    /**
     * The filter row's entity is this one instance, which clicks and resets change in place, so a
     * new selectedId shows on the row's next bind.
     */
    private val filterUiState = OnlineOrderFilterUiState(filter.create(), OrderFilterId.ALTOGETHER, ::onFilterClick)

    /** The search field and the filter row above the orders. */
    val inputs: List<OnlineOrderViewEntity> =
        listOf(OnlineOrderSearchViewEntity(SearchViewEntity(onlineOrderSearch::search)), filterUiState)

    /** The loading of [states]; its errors go to the app's error screen. */
    fun loading(states: Flow<CombinedLoadStates>): Flow<OnlineOrderLoading.LoadingState> =
        onlineOrderLoading.observe(states).onEach { it.forwardErrors(navigator::showError) }

    /** The row shown when no order meets the criteria: it shows all orders again. */
    fun createEmptyState(): List<OnlineOrderViewEntity> = factory.createEmptyState(::resetSearchCriteria)

    fun resetSearchCriteria() {
        // The filter mark goes back to ALTOGETHER together with the search reset, so the row never
        // shows a stale choice.
        filterUiState.selectedId = OrderFilterId.ALTOGETHER
        onlineOrderSearch.reset()
    }

    /** Without any order at all, the empty screen's button leads to the shop. */
    fun onStartShoppingClick() = navigator.navigateBack()

    fun onOrderDetailsClick(entity: OnlineOrderItemViewEntity) {
        analytics.trackOrder(entity.order)
        navigator.openOnlineOrderDetails(entity.order.orderSummary.orderId)
    }

    fun onPayForOrderClick(entity: OnlineOrderItemViewEntity) {
        viewModelScope.launch {
            // The details stream may emit loading states first. The first state that is not
            // loading is taken; it carries either data for the payment screen or an error, and
            // when it has neither, nothing happens.
            val details = useCases.getOrderDetails.fetchDetails(entity.order.orderSummary.orderId)
                .filter { !it.isLoading }
                .awaitFirst()
            details.data?.let(navigator::openOrderPayment) ?: details.error?.let(navigator::showError)
        }
    }

    fun onOrderBuyAgainClick(entity: OnlineOrderItemViewEntity) {
        val products = entity.order.products
        // Products without a cart item id are skipped, so only part of an order may be added,
        // while the analytics still get every product.
        val items = products.mapNotNull { product -> product.cartItemId?.let { LocalCartItem(it, product.quantity) } }
        viewModelScope.launch {
            // A failed add is turned into the app's error type and shown; only a successful add is
            // tracked and opens the cart.
            runCatching { cartStateChanger.addItems(items.toTypedArray()).await() }
                .onSuccess {
                    analytics.trackAddToCart(products)
                    navigator.openCart()
                }
                .onFailure { navigator.showError(it.asAppError()) }
        }
    }

    private fun onFilterClick(picked: Filter) {
        filterUiState.selectedId = picked.id
        analytics.trackFilter(picked.id)
        // Each pick replaces any earlier filter, because the search gets a list with one element.
        onlineOrderSearch.filter(listOf(OrderFilter(picked.id)))
    }

    private fun copyOrderNumber(number: String) {
        viewModelScope.launch { copyChannel.send(number) }
    }
}
