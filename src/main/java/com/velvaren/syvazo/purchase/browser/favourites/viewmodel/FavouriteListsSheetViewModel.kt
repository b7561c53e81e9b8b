/*
 * Drives a bottom sheet that shows the user's favourite shopping lists as tabs and the paged
 * products of the selected list, with cart add and remove per product. UI actions arrive through
 * onAction, and the lifecycle's onCreate starts the first load. Repository calls are RxJava
 * streams observed on the main thread and held in a CompositeDisposable. Cart use cases are
 * coroutine flows collected in viewModelScope. Every result is folded into one MutableStateFlow,
 * and one-off navigation and snackbar messages go out through a Channel, while pagingState is
 * reset before each fresh load or tab switch and then advanced by each fetched page.
 */
package com.velvaren.syvazo.purchase.browser.favourites.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.extension.toSnackbarText
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.purchase.browser.favourites.model.FavouriteListsSheetPagingState
import com.velvaren.syvazo.purchase.browser.favourites.model.WishlistOperationResult
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsContentUiState
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsSheetUiState
import com.velvaren.syvazo.purchase.browser.favourites.state.FavouriteListsTabsUiState
import com.velvaren.syvazo.purchase.browser.favourites.state.deselectItem
import com.velvaren.syvazo.purchase.browser.favourites.state.selectItem
import com.velvaren.syvazo.purchase.browser.favourites.state.setErrorState
import com.velvaren.syvazo.purchase.browser.favourites.state.setLoadingState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

/**
 * Acts both as a ViewModel and as a lifecycle observer, so the initial load runs only once it is
 * added as an observer of some lifecycle.
 */
@KoinViewModel
internal class FavouriteListsSheetViewModel(
    private val analytics: FavouriteListsAnalytics,
    private val factory: FavouriteListsSheetFactory,
    private val pagingState: FavouriteListsSheetPagingState,
    private val repository: UserShoppingListsRepository,
    private val useCases: FavouriteListsSheetUseCases,
) : ViewModel(),
    DefaultLifecycleObserver {

    /**
     * Starts from the factory's loading sheet so the UI shows a loader before the first repository
     * result arrives.
     */
    private val mutableState: MutableStateFlow<FavouriteListsSheetUiState> = MutableStateFlow(factory.loadingSheetState())
    val state: StateFlow<FavouriteListsSheetUiState> = mutableState.asStateFlow()

    /**
     * A default Channel is a rendezvous channel, and receiveAsFlow hands each event to a single
     * collector, so each event is consumed once.
     */
    private val events: Channel<FavouriteListsProductsEvent> = Channel()
    val eventFlow: Flow<FavouriteListsProductsEvent> = events.receiveAsFlow()

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * LoadFavouriteShoppingLists and RetryClick share the full reload path, which also resets
     * paging and the loading state.
     */
    fun onAction(action: FavouriteListsProductsAction) {
        when (action) {
            is FavouriteListsProductsAction.ItemClick -> onItemClick(action)
            is FavouriteListsProductsAction.AddToCartClick -> addToCart(action.itemId)
            is FavouriteListsProductsAction.RemoveFromCartClick -> removeFromCart(action.itemId)
            is FavouriteListsProductsAction.TabChange -> selectTab(action.shoppingListId)
            is FavouriteListsProductsAction.LoadFavouriteShoppingLists,
            is FavouriteListsProductsAction.RetryClick,
            -> loadShoppingLists()
            is FavouriteListsProductsAction.LoadMoreItems -> loadMoreItems()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        loadShoppingLists()
    }

    /**
     * Paging is reset before subscribing so that the detail fetch chained after the lists arrive
     * requests the first page.
     */
    private fun loadShoppingLists() {
        pagingState.reset()
        mutableState.setLoadingState()
        disposables.add(
            repository.getShoppingLists()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onShoppingListsResource)
        )
    }

    /**
     * Routes the Resource to the success or the error handler, depending on which of ifData and
     * ifError fires for it.
     */
    private fun onShoppingListsResource(shoppingListResult: Resource<List<UserShoppingList>>) {
        shoppingListResult.ifData(::onShoppingListsSuccess)
        shoppingListResult.ifError(::onShoppingListsError)
    }

    /**
     * The list id is read before updating so a reload keeps the current tab, falling back to
     * ShoppingListId.defaultId() on first load. productsCount sums over all lists, so lists
     * holding 3 and 5 products give 8.
     */
    private fun onShoppingListsSuccess(shoppingLists: List<UserShoppingList>) {
        val currentListId = state.value.tabs?.currentListId ?: ShoppingListId.defaultId()
        mutableState.update { currentState ->
            val selectedIndex = currentState.tabs?.selectedTab ?: 0
            val itemsCount = shoppingLists.sumOf { it.productsCount }
            currentState.copy(
                productsCount = itemsCount,
                tabs = FavouriteListsTabsUiState(
                    shoppingLists = shoppingLists,
                    selectedTab = selectedIndex,
                    currentListId = currentListId,
                ),
            )
        }

        fetchShoppingListDetails(currentListId)
    }

    /**
     * A null from getAvailable means no further page exists, and then nothing is requested.
     */
    private fun fetchShoppingListDetails(shoppingListId: ShoppingListId) {
        val nextOffset = pagingState.getAvailable()?.offset ?: return
        disposables.add(
            repository.getShoppingListProducts(shoppingListId, nextOffset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFetchDetailsResource)
        )
    }

    private fun onFetchDetailsResource(shoppingListResult: Resource<UserShoppingListDetails>) {
        shoppingListResult.ifData(::onFetchShoppingListDetails)
        shoppingListResult.ifError(::onFetchDetailsError)
    }

    /**
     * The next offset is stored first so a later loadMoreItems sees it. EmptyState is chosen only
     * when both the new page and the accumulated products are empty. Otherwise the page is
     * appended and de-duplicated by productId.value, keeping first occurrences: existing [A, B]
     * plus page [B, C] gives [A, B, C].
     */
    fun onFetchShoppingListDetails(shoppingList: UserShoppingListDetails) {
        pagingState.updateNextOffset(shoppingList.pagingInfo.nextOffset)

        mutableState.update { currentState ->
            analytics.trackProductsViewed(shoppingList.products, getSelectedList())
            if (shoppingList.products.isEmpty() && currentState.products.isEmpty()) {
                analytics.setProducts(shoppingList.products)
                currentState.copy(state = FavouriteListsContentUiState.EmptyState)
            } else {
                analytics.addProducts(shoppingList.products)
                currentState.copy(
                    state = FavouriteListsContentUiState.Content(isBottomLoaderVisible = false),
                    products = (currentState.products + factory.toItemUiStates(shoppingList.products))
                        .distinctBy { it.productId.value },
                )
            }
        }
    }

    /**
     * Both load failures put the sheet into its error state, from which RetryClick reloads, and
     * the AppError itself is not used.
     */
    private fun onShoppingListsError(error: AppError) {
        mutableState.setErrorState()
    }

    private fun onFetchDetailsError(error: AppError) {
        mutableState.setErrorState()
    }

    /**
     * Only ProductVerticalUiState items carry the cartItemId that analytics needs, but the details
     * event is sent for every clicked item.
     */
    private fun onItemClick(action: FavouriteListsProductsAction.ItemClick) {
        if (action.item is ProductVerticalUiState) {
            analytics.trackItemOpened(getSelectedList(), action.item.cartItemId)
        }
        sendEvent(FavouriteListsProductsEvent.OpenProductDetails(action.item.productId))
    }

    /**
     * Each click starts its own collection in viewModelScope. Data results go to
     * onAddToCartResult, while a failed flow result switches the whole sheet to the error state.
     */
    private fun addToCart(itemId: CartItemId) {
        useCases.addToCart(LocalCartItem.from(itemId))
            .onEach { result ->
                result.ifData { onAddToCartResult(itemId, it) }
                result.ifError { mutableState.setErrorState() }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Success marks the item as selected and tracks the addition, and Error shows its message as a
     * snackbar. Any other result type changes nothing.
     */
    fun onAddToCartResult(itemId: CartItemId, wishlistOperationResult: WishlistOperationResult) {
        val result = wishlistOperationResult.result
        if (result is CartOperationResult.Success) {
            val cart = result.value
            mutableState.selectItem(itemId)

            val shoppingList = getSelectedList()
            analytics.trackItemAdded(shoppingList, wishlistOperationResult)
        }
        if (result is CartOperationResult.Error) {
            sendEvent(FavouriteListsProductsEvent.ShowSnackbarMessage(result.message.toSnackbarText()))
        }
    }

    /**
     * Mirrors addToCart, and the outcome is handled in onRemoveFromCartResult.
     */
    private fun removeFromCart(itemId: CartItemId) {
        useCases.removeFromCart(itemId)
            .onEach { result ->
                result.ifData { onRemoveFromCartResult(itemId, it) }
                result.ifError { mutableState.setErrorState() }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Success deselects the item and tracks the removal, and Error reports through a snackbar, as
     * in onAddToCartResult.
     */
    fun onRemoveFromCartResult(itemId: CartItemId, wishlistOperationResult: WishlistOperationResult) {
        val result = wishlistOperationResult.result
        if (result is CartOperationResult.Success) {
            val cart = result.value
            mutableState.deselectItem(itemId)

            val shoppingList = getSelectedList()
            analytics.trackItemRemoved(shoppingList, wishlistOperationResult)
        }

        if (result is CartOperationResult.Error) {
            sendEvent(FavouriteListsProductsEvent.ShowSnackbarMessage(result.message.toSnackbarText()))
        }
    }

    /**
     * Re-selecting the current tab is ignored. Otherwise analytics products, paging and the
     * product list are all cleared before the first page of the new list is fetched. selectedTab
     * comes from indexOfFirst, so with lists [L1, L2] choosing L2 gives 1, and an id not in the
     * list gives -1. While tabs is null it stays null.
     */
    private fun selectTab(shoppingListId: ShoppingListId) {
        if (shoppingListId == getSelectedListId()) return
        analytics.clearProducts()
        pagingState.reset()

        mutableState.update { currentState ->
            currentState.copy(
                tabs = currentState.tabs?.copy(
                    currentListId = shoppingListId,
                    selectedTab = currentState.tabs.shoppingLists.indexOfFirst { list ->
                        list.id == shoppingListId
                    },
                ),
                state = FavouriteListsContentUiState.Loading,
                products = emptyList(),
            )
        }

        fetchShoppingListDetails(shoppingListId)
    }

    /**
     * Relies on selectedTab being a valid index into shoppingLists, because list indexing throws
     * for -1 or an index past the end.
     */
    fun getSelectedList(): UserShoppingList? {
        val tabs = state.value.tabs ?: return null
        return tabs.shoppingLists[tabs.selectedTab]
    }

    private fun getSelectedListId(): ShoppingListId? {
        return state.value.tabs?.currentListId
    }

    /**
     * Does nothing when no page is available. Otherwise it shows Content with the bottom loader
     * visible only if products are already shown, then fetches the next page of the current list,
     * and it skips the fetch when no list id is set.
     */
    fun loadMoreItems() {
        if (pagingState.getAvailable() != null) {
            mutableState.update { it.copy(state = FavouriteListsContentUiState.Content(it.products.isNotEmpty())) }
            getSelectedListId()?.let { fetchShoppingListDetails(it) }
        }
    }

    /**
     * send suspends on the rendezvous channel until a collector receives, so it runs in its own
     * coroutine and is cancelled together with viewModelScope.
     */
    private fun sendEvent(event: FavouriteListsProductsEvent) {
        viewModelScope.launch {
            events.send(event)
        }
    }

    /**
     * Clearing the composite disposes the Rx subscriptions. The cart flows launched in
     * viewModelScope are cancelled by the scope itself.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
