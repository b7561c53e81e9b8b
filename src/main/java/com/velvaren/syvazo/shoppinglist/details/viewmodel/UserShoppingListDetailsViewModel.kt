/*
 * Drives the details screen for one user shopping list: it loads the list page by page, reacts to
 * cart clicks and delays removing products from the list. Creation calls resetAndLoad. If args
 * carry a selected list id, the user's lists are fetched first to resolve it. Page numbers are
 * then pushed into pageProcessor, and each fetched page is mapped into the `state` flow. Cart
 * operations go through cartStateChanger, and their results update `state` or send one-off events
 * through a rendezvous channel. Pending product removals live in a per-product timer map that can
 * be cancelled one at a time or flushed all at once.
 */
package com.velvaren.syvazo.shoppinglist.details.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingListDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.instantpurchase.view.ShoppingListProductInstantPurchaseArgs
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics
import com.velvaren.syvazo.platformempikanalytics.ProductHadoopAnalytics
import com.velvaren.syvazo.shoppinglist.ModuleNavigator
import com.velvaren.syvazo.shoppinglist.details.model.UserShoppingListDetailsRepository
import com.velvaren.syvazo.shoppinglist.details.view.DeletedListDetailsViewEntity
import com.velvaren.syvazo.shoppinglist.details.view.NoContentListDetailsViewEntity
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsArgs
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsViewEntity
import com.velvaren.syvazo.shoppinglist.details.view.adapter.HeaderShoppingListItemViewEntity
import com.velvaren.syvazo.shoppinglist.details.view.adapter.ProductShoppingListItemViewEntityFactory
import com.velvaren.syvazo.shoppinglist.details.view.adapter.ShoppingListCartActionResolver
import com.velvaren.syvazo.shoppinglist.details.view.withNonEmpty
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import com.uber.autodispose.AutoDispose
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class UserShoppingListDetailsViewModel(
    private val addToCartAnalytics: AddToCartAnalytics,
    private val args: UserShoppingListDetailsArgs,
    private val repository: UserShoppingListDetailsRepository,
    private val cartStateChanger: CartStateChanger,
    private val navigator: ModuleNavigator,
    private val shoppingListAnalytics: ShoppingListAnalytics,
    private val syncResultHolder: ShoppingListsStateSyncResultHolder,
    private val cartStateHolder: CartStateProxy,
    private val removeFromCartAnalytics: RemoveFromCartAnalytics,
    private val resources: UserShoppingListDetailsResources,
    private val shoppingListCartActionResolver: ShoppingListCartActionResolver,
    private val shoppingListItemFactory: ProductShoppingListItemViewEntityFactory,
    private val hadoopAnalytics: ProductHadoopAnalytics,
) : AutoDisposableViewModel(), DefaultLifecycleObserver {

    /**
     * Set only by handleLoadShoppingListDetailsSuccess. The tracking methods read it, so calling
     * them before the first page has loaded throws UninitializedPropertyAccessException.
     */
    private lateinit var userShoppingListDetails: UserShoppingListDetails

    /**
     * A default Channel is a rendezvous channel, so each send suspends until a collector takes the
     * event. receiveAsFlow hands each event to a single collector, not to all of them.
     */
    private val eventChannel = Channel<ShoppingListNavigationEvent>()
    val eventFlow: Flow<ShoppingListNavigationEvent> = eventChannel.receiveAsFlow()

    /**
     * Starts as NoContent, and resetAndLoad puts it back to NoContent. isNoContent and
     * handleLoadDetailsError use that state to tell "nothing loaded yet" from a loaded list.
     */
    private val mutableState = MutableStateFlow<UserShoppingListDetailsViewEntity>(
        NoContentListDetailsViewEntity()
    )
    val state: StateFlow<UserShoppingListDetailsViewEntity> = mutableState.asStateFlow()
    /**
     * Starts from the navigation args and may be replaced by updateSelectedListId once the user's
     * lists are fetched. An empty id stops loadDetails and retries.
     */
    private var shoppingListId: ShoppingListId = args.shoppingListId
    /**
     * Each emitted number triggers one page fetch through the chain that startPagination builds.
     */
    val pageProcessor: PublishProcessor<Int> = PublishProcessor.create<Int>()
    var loadingLiveData = VelvarenLiveData<Boolean>()
        private set

    /**
     * Holds the next offset returned by the last page, for example 20 after a page that reports
     * nextOffset 20. It becomes null after the final page, and fetches then fall back to offset 0.
     */
    var page: Int? = 0
        private set
    /**
     * Holds the list-fetch and pagination subscriptions. clear() in resetAndLoad keeps the
     * container usable, while dispose() in onCleared ends it for good.
     */
    private val disposables = CompositeDisposable()

    // Pending delayed product removals, keyed by product
    private val productDisposables = HashMap<ProductId, Disposable>()

    fun isNoContent(): Boolean =
        mutableState.value is NoContentListDetailsViewEntity

    /**
     * On Success only onSuccess runs, and on Error the result's message is shown in a snackbar. A
     * failure of the stream itself goes to the navigator wrapped in UnknownAppError.
     */
    private fun createCartObserver(onSuccess: () -> Unit) =
        RxSingleObserver
            .create<CartOperationResult<*>> { result ->

                when (result) {

                    is CartOperationResult.Success<*> -> {
                        result.value

                        onSuccess()
                    }

                    is CartOperationResult.Error -> {

                        send(
                            ShoppingListNavigationEvent.ShowErrorSnackBar(
                                result.message
                            )
                        )
                    }
                }
            }
            .setOnError { error ->
                navigator.showError(UnknownAppError(error))
            }

    /**
     * Every onCreate of the observed lifecycle owner starts a full reset and reload.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        resetAndLoad()
    }

    /**
     * The details stream emits a removed flag, and a true value turns a loaded list into its
     * removed form. The subscription is bound to this view model's auto-dispose scope.
     */
    fun loadDetails() {
        if (shoppingListId.isEmpty()) return

        repository
            .observeDetails(shoppingListId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.ifData { removed ->
                    markListRemoved(removed)
                }
                resource.ifError {
                    navigator.showError(it)
                }
            }
    }

    /**
     * Called after a page load fails while nothing is shown. It checks whether the list was
     * removed, and if this re-query also fails it shows the original error, not the new one.
     */
    fun retryLoadDetails(
        appError: AppError
    ) {
        repository
            .observeDetails(shoppingListId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { resource ->
                resource.ifData { removed ->
                    handleRemoveError(removed, appError)
                }
                resource.ifError {
                    navigator.showError(appError)
                }
            }
    }

    /**
     * Builds the cart analytics payload for a product opened from this list, using the offer's
     * merchantId and price.money with the product's id and title.
     */
    fun CurrentOffer.buildCartEventData(
        product: ShoppingListProduct,
        cartItemId: CartItemId,
    ) = CartHadoopEventData(
        product.productId,
        CartEventContext.PRODUCT,
        cartItemId,
        merchantId,
        price.money,
        1,
        product.title,
    )

    /**
     * With a preselected list the lists are fetched first, so shoppingListId is resolved before
     * the first page is requested.
     */
    fun loadInitialData() {
        if (args.selectedListId != null) {
            fetchShoppingLists()
        } else {
            startPagination()
        }
    }

    fun trackAddToCart(
        index: Int,
        product: ShoppingListProduct
    ) {
        addToCartAnalytics.onShoppingListProductAdded(
            index,
            product,
            userShoppingListDetails
        )
    }

    fun trackRemoveFromCart(
        index: Int,
        product: ShoppingListProduct
    ) {
        removeFromCartAnalytics.trackShoppingListProductRemoved(
            index,
            product,
            userShoppingListDetails
        )
    }

    /**
     * The state update, the analytics call and the instant-purchase event all happen only when the
     * current state has content. With no content, the call does nothing.
     */
    fun onCartItemAdded(
        index: Int,
        cartItemId: CartItemId,
        product: ShoppingListProduct
    ) {

        mutableState.value.withNonEmpty { nonEmpty ->

            val color =
                shoppingListCartActionResolver.resolveColor(true)

            val args =
                ShoppingListProductInstantPurchaseArgs(product)

            // Builds from the snapshot that withNonEmpty read rather than from the value passed
            // into update.
            mutableState.update {
                nonEmpty.withItemAdded(cartItemId, color)
            }

            trackAddToCart(
                index = index,
                product = product
            )

            viewModelScope.launch {
                eventChannel.send(
                    ShoppingListNavigationEvent.OpenInstantPurchase(args)
                )
            }
        }
    }

    /**
     * The state changes only when there is content, but the analytics call and the snackbar happen
     * every time.
     */
    fun onCartItemRemoved(
        index: Int,
        cartItemId: CartItemId,
        product: ShoppingListProduct
    ) {

        mutableState.value.withNonEmpty { nonEmpty ->

            val color =
                shoppingListCartActionResolver.resolveColor(false)

            // Uses the same withItemAdded update as the add path, with the color the resolver
            // returns for false.
            mutableState.update {
                nonEmpty.withItemAdded(cartItemId, color)
            }
        }

        trackRemoveFromCart(
            index, product
        )

        send(ShoppingListNavigationEvent.ShowItemRemovedFromCartSnackbar)
    }

    /**
     * Handed to each product entity as its delivery-promise callback. It tracks the click and then
     * opens a tooltip sheet built from the tooltip details.
     */
    private fun onDeliveryPromiseClick(tooltip: TooltipDetails) {
        shoppingListAnalytics.trackShoppingListDeliveryPromiseClicked(DeliveryPromiseSource.SHOPPING_LIST)

        val tooltipDetails = TooltipDetailsViewEntityFactory.create(tooltip)

        viewModelScope.launch {
            eventChannel.send(
                ShoppingListNavigationEvent.OpenTooltipSheet(tooltipDetails)
            )
        }
    }

    /**
     * Stores the details for later analytics and builds one product entity per product in this
     * response. Each click callback captures that product's index in the list. The current
     * selection is carried over, and the page counts as last when nextOffset is null.
     */
    fun handleLoadShoppingListDetailsSuccess(details: UserShoppingListDetails) {
        this.userShoppingListDetails = details

        val header =
            HeaderShoppingListItemViewEntity.create(details)

        val products = details.products.mapIndexed { index, product ->
            shoppingListItemFactory.create(
                product,
                { onCartAddClick(index, product) },
                ::onDeliveryPromiseClick
            )
        }

        val updated = UserShoppingListDetailsViewEntity.create(
            header,
            products,
            mutableState.value.currentSelection(),
            details.pagingInfo.nextOffset == null
        )

        mutableState.update { updated }
    }

    /**
     * Acts only when removed is true and a normal list is showing. A NoContent or already-deleted
     * state is left as it is.
     */
    fun markListRemoved(removed: Boolean) {
        if (!removed) return

        val current = mutableState.value

        if (current is NoContentListDetailsViewEntity ||
            current is DeletedListDetailsViewEntity
        ) return

        mutableState.update { it.asRemoved() }
    }

    /**
     * Reports the removal to analytics and posts a fresh Event, so holders of the sync result know
     * the lists changed.
     */
    fun notifyProductListUpdated(productId: ProductId) {
        hadoopAnalytics.removeFromShoppingList(productId)
        syncResultHolder.syncResultEvent.postValue(Event())
    }

    fun onListsFetched(shoppingLists: List<UserShoppingList>) {
        updateSelectedListId(shoppingLists)
        startPagination()
    }

    /**
     * A removed list with nothing shown becomes the empty view entity. In every other case the
     * given error is shown.
     */
    fun handleRemoveError(
        removed: Boolean,
        error: AppError
    ) {
        when {
            removed && isNoContent() -> {
                mutableState.update { UserShoppingListDetailsViewEntity.empty() }
            }

            else -> {
                navigator.showError(error)
            }
        }
    }

    /**
     * An error from the Rx stream ends the pagination subscription, so later page numbers are
     * ignored until startPagination runs again.
     */
    fun onPaginationError(throwable: Throwable) {
        handleLoadDetailsError(UnknownAppError(throwable))
    }

    /**
     * Page is updated before the state is built, so the next emitted request uses the new offset.
     */
    fun onPaginationNext(resource: Resource<UserShoppingListDetails>) {
        resource.ifData { details ->
            page = details.pagingInfo.nextOffset
            handleLoadShoppingListDetailsSuccess(details)
        }
        resource.ifError(::handleLoadDetailsError)
    }

    fun navigateBack() {
        navigator.openMainScreen()
    }

    fun navigateToSelectProduct(selectProductParams: SelectProductParams) {
        navigator.selectProduct(selectProductParams)
    }

    fun navigateToAddProducts() {
        navigator.openShoppingLists()
    }

    /**
     * Removes the cart item by id, and on success runs the removal path with its analytics and
     * snackbar.
     */
    fun addCartItemWithInstantPurchase(
        index: Int,
        cartItemId: CartItemId,
        product: ShoppingListProduct
    ) {
        cartStateChanger
            .removeItemById(cartItemId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createCartObserver {
                    onCartItemRemoved(index, cartItemId, product)
                }
            )
    }

    /**
     * On data the product is marked ready and the change is reported. On error the product is put
     * back into its loading state and a removal-failure snackbar is sent.
     */
    fun fetchProductState(productId: ProductId) {
        repository
            .observeProductState(
                shoppingListId,
                productId
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                resource.ifData {
                    updateProductState(productId)
                    notifyProductListUpdated(productId)
                }
                resource.ifError {
                    setProductLoading(productId)

                    send(
                        ShoppingListNavigationEvent.ShowErrorSnackBar(
                            resources.productRemovalErrorMessage()
                        )
                    )
                }
            }
    }

    /**
     * The analytics payload exists only when the product has an offer. Without one, listOfNotNull
     * passes an empty list.
     */
    fun addToCartWithAnalytics(
        index: Int,
        cartItemId: CartItemId,
        product: ShoppingListProduct
    ) {
        val item = LocalCartItem.of(cartItemId)
        val offer = product.currentOffer
        val eventData = offer?.buildCartEventData(product, cartItemId)

        cartStateChanger
            .addItems(arrayOf(item), listOfNotNull(eventData))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createCartObserver {
                    onCartItemAdded(index, cartItemId, product)
                }
            )
    }

    /**
     * Unknown ids are ignored. A timer that has already fired is only dropped from the map, not
     * disposed again.
     */
    fun cancelRemoval(productId: ProductId) {
        if (productDisposables.keys.contains(productId)) {
            productDisposables[productId]
                ?.takeUnless { it.isDisposed }
                ?.dispose()
            productDisposables.remove(productId)
        }
    }

    // Removes the product from the list after a delay unless cancelled first
    fun scheduleRemovalTimer(productId: ProductId): Disposable {
        // Waits 3000 ms on the io scheduler and delivers on the main thread. It removes its own
        // map entry before fetching, so a later scheduleRemovalIfAbsent for the same product can
        // start a new timer.
        return Observable
            .timer(3000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                productDisposables.remove(productId)
                fetchProductState(productId)
            }
    }

    /**
     * Does nothing silently if the product has no offer or the offer has no cart item id. If the
     * cart already holds the item it is removed, otherwise it is added.
     */
    fun onCartAddClick(
        index: Int,
        product: ShoppingListProduct
    ) {
        val offer = product.currentOffer ?: return
        val cartItemId = offer.cartItemId ?: return
        val containsItem = cartStateHolder.containsItem(cartItemId)

        if (containsItem) {
            addCartItemWithInstantPurchase(index, cartItemId, product)
            return
        }

        addToCartWithAnalytics(
            index = index,
            cartItemId = cartItemId,
            product = product
        )
    }

    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Kept in disposables, so resetAndLoad and onCleared can stop it.
     */
    fun fetchShoppingLists() {
        val disposable = repository
            .fetchShoppingLists()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                resource.ifData(::onListsFetched)
                resource.ifError(navigator::showError)
            }

        disposables.add(disposable)
    }

    fun setProductLoading(
        productId: ProductId
    ) {
        mutableState.value.withNonEmpty { nonEmpty ->
            mutableState.update {
                nonEmpty.withProductLoading(productId)
            }
        }
    }

    /**
     * Launches in viewModelScope so callers need not suspend while the rendezvous channel waits
     * for a collector.
     */
    fun send(event: ShoppingListNavigationEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    // Stops the pending timers and performs their removals right away
    fun cancelAllRemovals() {
        // Each pending timer is stopped and its removal carried out right away. The map is cleared
        // only after the loop, so the iteration isn't disturbed.
        productDisposables.forEach { (productId, disposable) ->
            disposable.takeUnless { it.isDisposed }?.dispose()
            fetchProductState(productId)
        }
        productDisposables.clear()
    }

    fun updateSelectedListId(
        shoppingLists: List<UserShoppingList>
    ) {

        // Picks the first list whose id equals the preselected id.
        val selected =
            shoppingLists.firstOrNull {
                it.id == args.selectedListId
            }

        // With no match, the previous id is kept.
        shoppingListId =
            selected?.id ?: shoppingListId
    }

    override fun onCleared() {
        // Pending removals are carried out before the subscriptions are disposed.
        cancelAllRemovals()
        disposables.dispose()
        super.onCleared()
    }

    fun resetAndLoad() {
        // Old subscriptions are cleared before the state is reset, so an in-flight page from a
        // previous load can't write into the fresh state.
        clearDisposables()

        page = 0

        mutableState.update {
            NoContentListDetailsViewEntity()
        }

        loadInitialData()
    }

    fun scheduleRemovalIfAbsent(productId: ProductId) {

        // A product keeps its first timer. Repeated requests do not restart or stack the delay.
        if (productDisposables.containsKey(productId)) {
            return
        }

        productDisposables[productId] = scheduleRemovalTimer(productId)
    }

    fun updateProductState(productId: ProductId) {
        mutableState.value.withNonEmpty { nonEmpty ->
            mutableState.update {
                nonEmpty.withProductReady(productId)
            }
        }
    }

    /**
     * Each call adds one more pagination subscription. The loading flag goes true when a page
     * number arrives and false when its result reaches the main thread. concatMap runs the fetches
     * one at a time in order, and numbers that arrive while downstream cannot accept them are
     * dropped.
     */
    fun startPagination() {

        disposables.add(
            pageProcessor
                .onBackpressureDrop()
                .doOnNext {
                    loadingLiveData.value = true
                }
                .concatMap {
                    repository
                        .fetchPage(
                            shoppingListId,
                            page ?: 0
                        )
                        .toFlowable(
                            BackpressureStrategy.LATEST
                        )
                }
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .doOnNext {
                    loadingLiveData.value = false
                }
                .subscribe(
                    this::onPaginationNext,
                    this::onPaginationError
                )
        )

        // Kicks off the first fetch at the current offset, which is 0 after a reset.
        pageProcessor.onNext(page ?: 0)
    }

    /**
     * If nothing has loaded yet and the list id is known, the failure may mean the list was
     * deleted, so the details are re-queried. Otherwise the error is shown directly.
     */
    fun handleLoadDetailsError(
        appError: AppError
    ) {
        if (isNoContent() && !shoppingListId.isEmpty()) {
            retryLoadDetails(appError)
        } else {
            navigator.showError(appError)
        }
    }

    companion object
}
