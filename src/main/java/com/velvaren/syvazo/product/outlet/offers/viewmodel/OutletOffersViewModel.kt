/*
 * Holds the outlet offers screen for one product: on lifecycle onCreate it fetches the product's
 * outlet items, caches them and builds the whole UI state through the factory. User actions reach
 * it as callbacks from createActions or as public calls. They record analytics, rebuild parts of
 * the state from the cached items, or emit one-shot events through a Channel that the view
 * collects as events. Most handlers need the first data result, because they do nothing while
 * items is null. A successful cart add remembers the offer so that reopenInstantPurchase can open
 * the instant purchase sheet again.
 */
package com.velvaren.syvazo.product.outlet.offers.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.domain.analytics.BasicProductDetails
import com.velvaren.syvazo.domain.authentication.login.AddProductToShoppingListLoginIntention
import com.velvaren.syvazo.domain.empikanalytics.CartEventContext
import com.velvaren.syvazo.domain.empikanalytics.CartHadoopEventData
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.analytics.DeliveryPromiseSource
import com.velvaren.syvazo.domain.product.analytics.OutletOfferProductSource
import com.velvaren.syvazo.domain.product.outlet.OutletFilterType
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.product.outlet.ProductRedirectInfo
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.instantpurchase.view.OutletProductInstantPurchaseArgs
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.product.outlet.offers.args.OutletOffersArgs
import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersActions
import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersUiState
import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersUiStateFactory
import com.velvaren.syvazo.product.support.network.ProductRepository
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsType
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.velvaren.syvazo.ui.sort.viewmodel.SortOrderSheetArgs
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import timber.log.Timber

/**
 * Being a DefaultLifecycleObserver lets a lifecycle owner that registers it trigger loading from
 * onCreate, while RxJava subscriptions live in disposables until onCleared.
 */
@KoinViewModel
internal class OutletOffersViewModel(
    private val analytics: OutletOffersScreenAnalytics,
    private val args: OutletOffersArgs,
    private val cartChanger: CartStateChanger,
    private val factory: OutletOffersUiStateFactory,
    private val repository: ProductRepository,
    private val user: UserStateHolder,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts empty and is replaced wholesale by each data result, while later updates copy only
     * the filter, offers or like button fields.
     */
    private val mutableUiState = MutableStateFlow(OutletOffersUiState.empty)

    val uiState: StateFlow<OutletOffersUiState> = mutableUiState.asStateFlow()

    /**
     * Set true on a loading emission and set false only in onLoadResult, so an error result leaves
     * it unchanged.
     */
    private val mutableProgress = MutableStateFlow(false)

    val progress: StateFlow<Boolean> = mutableProgress.asStateFlow()

    /**
     * A Channel created with no capacity argument is a rendezvous channel, so each send suspends
     * until the view receives it, and receiveAsFlow gives each event to one collector.
     */
    private val eventChannel = Channel<OutletOffersEvent>()

    val events: Flow<OutletOffersEvent> = eventChannel.receiveAsFlow()

    private val disposables = CompositeDisposable()

    /**
     * Latest loaded items, null until the first data result, and read by nearly every handler.
     */
    private var items: ProductOutletItems? = null

    /**
     * Set only after a successful cart add and never cleared here.
     */
    private var instantPurchaseOffer: OutletOffer? = null

    /**
     * Builds a new callback set on each call, and the untyped callbacks are cast to the parameter
     * types of their handlers, so the view must pass values of exactly those types.
     */
    private fun createActions(): OutletOffersActions {
        return OutletOffersActions(
            onAddToShoppingListClick = { onAddToShoppingListClicked(it as ProductOutletItems) },
            onFilterClick = { onFilterClicked(it as SortOrderSheetArgs) },
            onRemoveFromShoppingListClick = { onRemoveFromShoppingListClicked(it as ProductId) },
            onSortTooltipClick = { onSortTooltipClicked(it as TooltipDetailsSheetArgs) },
            onShowProductClick = ::onShowProductClicked,
            onAddProductToCartClick = ::onAddProductToCart,
            onDeliveryPromiseClick = { onDeliveryPromiseClick(it as TooltipDetails) },
        )
    }

    /**
     * The first available filter is marked current, and when availableFilters is empty null is
     * passed to the factory.
     */
    private fun buildUiState(items: ProductOutletItems): OutletOffersUiState {
        val selectedFilter = items.availableFilters.firstOrNull()
        return factory.createUiState(
            items = items,
            current = selectedFilter,
            actions = createActions(),
        )
    }

    private fun hideProgress() {
        mutableProgress.update { false }
    }

    /**
     * Resource.transformer turns the fetch into loading, data and error emissions, each handled
     * here, and the subscription is kept in disposables so onCleared stops it.
     */
    private fun loadOffers() {
        disposables += repository.fetchOutletItems(args.productId, args.cartItemId)
            .compose(Resource.transformer())
            .subscribe {
                it.ifLoading { showProgress() }
                it.ifData { onLoadResult(it) }
                it.ifError { onLoadError(it) }
            }
    }

    /**
     * Sent as an item viewed event when the filters sheet opens, and skipped when nothing has
     * loaded.
     */
    private fun trackFiltersOpened() {
        items?.let { items ->
            analytics.screenAnalytics.trackOutletItemViewed(
                itemCategory = items.mainCategory.name.value,
                itemName = items.title.value,
                itemId = items.productId.value,
            )
        }
    }

    /**
     * Tracks the display name of the matching filter, so nothing is sent if the type is not among
     * availableFilters or the filter has no name.
     */
    private fun trackFilterSelected(filter: OutletFilterType) {
        items?.let { items ->
            items.availableFilters
                .firstOrNull { it.type == filter }
                ?.name?.let { type ->
                    analytics.screenAnalytics.trackOutletConditionSelected(type)
                }
        }
    }

    /**
     * A CartOperationResult.Error becomes a snackbar with its message, while an error in the
     * stream itself goes to onAddToCartFailed and opens the app error screen instead.
     */
    private fun onAddProductToCart(
        index: Int,
        item: OutletOffer,
    ) {
        val state = items ?: return
        // Adds one cart item keyed only by the offer's cart item id. The analytics quantity is
        // fixed at 1 to match.
        disposables += cartChanger.addItems(
            items = arrayOf(LocalCartItem.of(id = item.offer.cartItemId)),
            promoCodes = listOf(
                item.createCartEventData(state.productId, state.title),
            ),
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when (result) {
                        is CartOperationResult.Success -> {
                            val cart = result.value
                            onAddToCartSucceeded(index, item)
                        }

                        is CartOperationResult.Error ->
                            sendEvent(
                                OutletOffersEvent.ShowErrorSnackBar(
                                    message = result.message,
                                ),
                            )

                    }
                },
                ::onAddToCartFailed,
            )
    }

    /**
     * Logs the throwable, then maps it with asAppError so the view gets the same event type as a
     * load failure.
     */
    private fun onAddToCartFailed(error: Throwable) {
        Timber.e(error, "Add to cart failed.")
        error.asAppError()
            .let { OutletOffersEvent.OpenAppError(it) }
            .also { sendEvent(it) }
    }

    /**
     * Stores the offer before tracking and opening, so reopenInstantPurchase can repeat the sheet,
     * and when items is null none of this happens.
     */
    private fun onAddToCartSucceeded(
        index: Int,
        item: OutletOffer,
    ) {
        items?.let { items ->
            instantPurchaseOffer = item
            analytics.cartAnalytics.onOutletOfferAdded(
                index = index,
                product = items,
                outletOffer = item,
            )
            openInstantPurchase(item)
        }
    }

    /**
     * Sign-in is checked at click time, and a signed-out user is sent to login with the shopping
     * list intention instead of the sheet.
     */
    private fun onAddToShoppingListClicked(items: ProductOutletItems) {
        when (user.isSignedIn()) {
            true -> openShoppingListsSheet(items)

            false -> sendEvent(
                OutletOffersEvent.OpenLogin(
                    loginIntention = AddProductToShoppingListLoginIntention,
                ),
            )
        }
    }

    /**
     * Does nothing before a successful add, and each call tracks the add-to-cart analytics again
     * because openInstantPurchase sends it every time.
     */
    fun reopenInstantPurchase() {
        instantPurchaseOffer?.let { item ->
            openInstantPurchase(item)
        }
    }

    /**
     * The sheet args come from the view entity as they are, and tracking uses the cached items
     * only if they exist.
     */
    private fun onFilterClicked(filter: SortOrderSheetArgs) {
        trackFiltersOpened()
        sendEvent(OutletOffersEvent.OpenFiltersSheet(filter))
    }

    /**
     * Logs the wrapped throwable and shows the app error, without touching the progress flag.
     */
    private fun onLoadError(error: AppError) {
        Timber.e(error.error, "Load offers failed.")
        sendEvent(OutletOffersEvent.OpenAppError(error))
    }

    /**
     * Items are cached first so handlers called later see them, and the count covers all offers
     * before filtering, so rebuilding the state here also resets the filter selection to the first
     * filter.
     */
    private fun onLoadResult(items: ProductOutletItems) {
        this.items = items
        analytics.screenAnalytics.trackOutletResultsCount(results = items.outletOffers.size)
        mutableUiState.update { buildUiState(items) }
        hideProgress()
    }

    /**
     * Each step reads the cached items and skips itself if they are missing; if the type is not in
     * availableFilters the filter view stays as it was, but the offer list is still filtered by
     * that type.
     */
    fun onFilterSelected(filter: OutletFilterType) {
        trackFilterSelected(filter)
        updateSelectedFilter(filter)
        updateFilteredItems(filter)
    }

    /**
     * Only emits the event, and the deletion itself is handled by the event's receiver.
     */
    private fun onRemoveFromShoppingListClicked(productId: ProductId) {
        sendEvent(OutletOffersEvent.DeleteProductFromShoppingList(productId = productId))
    }

    /**
     * Public retry that reuses the cached items and does nothing before the first load.
     */
    fun retryShoppingLists() {
        items?.let { openShoppingListsSheet(items = it) }
    }

    private fun openShoppingListsSheet(items: ProductOutletItems) {
        // The sheet gets no price or delivery. Only the identity, title, creators, category and
        // merchant come from the loaded items.
        ProductPayload(
            productId = items.productId,
            basicProductDetails = BasicProductDetails(
                items.productId, items.title, items.creators.text, items.mainCategory.name,
                items.merchantId, null, null, null, true, 0,
            ),
        ).let { OutletOffersEvent.OpenShoppingListsSheet(it) }
            .also { sendEvent(it) }
    }

    /**
     * The index is the position passed by the view, used only for analytics, which is sent before
     * the product event.
     */
    private fun onShowProductClicked(
        index: Int,
        item: OutletOffer,
    ) {
        items?.let { items ->
            analytics.productAnalytics.trackOutletProductSelected(
                index = index,
                product = items,
                offer = item,
            )
            // The redirect names this screen's product with the clicked offer's cart item and
            // seller.
            ProductRedirectInfo(
                productId = items.productId,
                cartItemId = item.offer.cartItemId,
                merchantId = item.offer.merchantInfo.merchantId,
            ).let {
                OutletOffersEvent.OpenProduct(
                    info = it,
                    source = OutletOfferProductSource,
                )
            }.also { sendEvent(it) }
        }
    }

    /**
     * Analytics is sent only when items are loaded, but the tooltip event is sent either way.
     */
    private fun onSortTooltipClicked(details: TooltipDetailsSheetArgs) {
        items?.let { items ->
            analytics.screenAnalytics.trackOutletItemClicked(
                itemCategory = items.mainCategory.name.value,
                itemName = items.title.value,
                itemId = items.productId.value,
            )
        }

        OutletOffersEvent.OpenTooltip(details).also { sendEvent(it) }
    }

    /**
     * Opens the sheet only when both availableFundsInfo and its details are present.
     */
    fun onAvailableFundsInfoClicked() {
        items?.let { items ->
            items.availableFundsInfo?.details?.let {
                openTooltipSheet(it, TooltipDetailsType.AVAILABLE_FUNDS_INFO)
            }
        }
    }

    /**
     * Tracking uses quantity 1 and whether recommendations are present, then the instant purchase
     * args carry the whole cached items with the chosen offer.
     */
    private fun openInstantPurchase(item: OutletOffer) {
        items?.let { items ->
            run {
                analytics.screenAnalytics.trackOutletOfferAddedToCart(items, item, 1, items.recommendations != null)
            }

            sendEvent(
                OutletOffersEvent.OpenInstantPurchase(
                    OutletProductInstantPurchaseArgs(items, item),
                ),
            )
        }
    }

    /**
     * Each event gets its own coroutine in viewModelScope, which waits for the collector and is
     * cancelled when the scope ends on clear.
     */
    private fun sendEvent(event: OutletOffersEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    private fun showProgress() {
        mutableProgress.update { true }
    }

    /**
     * The cart item id is the offer's cart item id, the same key used for the LocalCartItem added
     * to the cart.
     */
    private fun OutletOffer.createCartEventData(
        productId: ProductId,
        productTitle: ProductTitle,
    ): CartHadoopEventData = CartHadoopEventData(
        cartItemId = offer.cartItemId,
        context = CartEventContext.PRODUCT,
        merchantId = offer.merchantInfo.merchantId,
        productId = productId,
        productPrice = offer.price,
        cartItemQuantity = 1,
        productTitle = productTitle,
    )

    /**
     * Rebuilds only the filter entity with the chosen filter as current, and returns unchanged
     * when items are missing or the type is not offered.
     */
    private fun updateSelectedFilter(type: OutletFilterType) {
        val items = items ?: return
        val filter = items.availableFilters.firstOrNull { it.type == type } ?: return
        val sort = factory.createSortViewEntity(
            current = filter,
            items = items,
            actions = createActions(),
        )
        mutableUiState.update { it.copy(filter = sort) }
    }

    /**
     * Public refresh of the like button, whose add callback captures the items cached at this
     * call.
     */
    fun updateLike() {
        items?.let { items ->
            val entity = factory.createLikeButton(
                productId = items.productId,
                onAddToShoppingListClick = { onAddToShoppingListClicked(items) },
                onRemoveFromShoppingListClick = ::onRemoveFromShoppingListClicked,
            )
            mutableUiState.update {
                it.copy(likeButton = entity)
            }
        }
    }

    /**
     * ALL keeps every offer, and any other type keeps offers with that filterType; for example,
     * five offers of which two match give two entities.
     */
    private fun updateFilteredItems(type: OutletFilterType) {
        val items = items ?: return
        val offers = when (type) {
            OutletFilterType.ALL -> items.outletOffers
            else -> items.outletOffers.filter { it.filterType == type }
        }
        val entities = factory.createOfferItems(
            productId = items.productId,
            actions = createActions(),
            offers = offers,
        )
        mutableUiState.update {
            it.copy(offers = entities)
        }
    }

    /**
     * The type defaults to null, which the delivery promise path uses.
     */
    private fun openTooltipSheet(
        details: TooltipDetails,
        type: TooltipDetailsType? = null,
    ) {
        val entity = TooltipDetailsViewEntityFactory.create(
            details = details,
        )
        val args = TooltipDetailsSheetArgs(
            tooltipDetailsEntity = entity,
            type = type,
        )
        sendEvent(OutletOffersEvent.OpenTooltip(details = args))
    }

    /**
     * The analytics source is always PRODUCT_PAGE, and the tooltip gets no type.
     */
    private fun onDeliveryPromiseClick(info: TooltipDetails) {
        analytics.screenAnalytics.trackOutletDeliveryPromiseClicked(source = DeliveryPromiseSource.PRODUCT_PAGE)
        openTooltipSheet(info)
    }

    /**
     * Each onCreate callback starts another fetch with its own subscription.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadOffers()
    }

    /**
     * Clearing disposes the fetch and any cart subscriptions still running.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
