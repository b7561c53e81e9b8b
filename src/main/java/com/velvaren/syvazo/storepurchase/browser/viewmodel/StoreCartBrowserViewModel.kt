/*
 * Turns the cart states published by a shared holder into view states for the cart browser screen,
 * and routes user actions through an injected state changer. Cart states flow from the holder's
 * live data through the mapping in observeCartState into viewStateLiveData, which the screen
 * observes. Quantity changes, refreshes and deletions all go to the changer, whose callback passes
 * a cart to analytics. A click pushes an event onto a subject, and two seconds later the items
 * marked as removed by the user in the current loaded view state are merged into the cart.
 */
package com.velvaren.syvazo.storepurchase.browser.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.domain.scancode.ScannerSearchSource
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCart
import com.velvaren.syvazo.domain.store.msco.cart.local.LocalStoreCartItem
import com.velvaren.syvazo.extension.fold
import com.velvaren.syvazo.lifecycle.VelvarenMediatorLiveData
import com.velvaren.syvazo.storecartstate.model.EmptyCartState
import com.velvaren.syvazo.storecartstate.model.LoadedCartState
import com.velvaren.syvazo.storecartstate.model.LoadingCartState
import com.velvaren.syvazo.storecartstate.model.StoreCartStateChanger
import com.velvaren.syvazo.storecartstate.model.StoreCartStateHolder
import com.velvaren.syvazo.storecartstate.model.hasItems
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.analytics.AnalyticsEventSender
import com.velvaren.syvazo.storepurchase.browser.view.adapter.ProductStoreCartBrowserItem
import com.velvaren.syvazo.storepurchase.browser.view.viewentity.EmptyStoreCartBrowserViewState
import com.velvaren.syvazo.storepurchase.browser.view.viewentity.LoadedStoreCartBrowserViewState
import com.velvaren.syvazo.storepurchase.browser.view.viewentity.LoadingStoreCartBrowserViewState
import com.velvaren.syvazo.storepurchase.browser.view.viewentity.StoreCartBrowserViewEntity
import com.velvaren.syvazo.storepurchase.browser.view.viewentity.StoreCartBrowserViewState
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class StoreCartBrowserViewModel(
    private val storeCartStateHolder: StoreCartStateHolder,
    private val moduleNavigator: ModuleNavigator,
    private val analyticsEventSender: AnalyticsEventSender
) : AutoDisposableViewModel(), KoinComponent {

    val viewStateLiveData = VelvarenMediatorLiveData<StoreCartBrowserViewState>()

    /**
     * Resolved from Koin the first time it is used, with this view model passed as the injection
     * parameter.
     */
    private val cartStateChanger: StoreCartStateChanger by inject { parametersOf(this@StoreCartBrowserViewModel) }

    /**
     * Declared before the init block, so it already exists when observeCartState starts mapping
     * states.
     */
    private val listViewEntityFactory = StoreCartBrowserListViewEntityFactory(this)

    /**
     * A PublishSubject drops events sent before anyone subscribes, so clicks only count once
     * scheduleDelayedClick has subscribed in init.
     */
    private val clickSubject: PublishSubject<ClickEvent> = PublishSubject.create()

    /**
     * Both pipelines are wired during construction, so the screen gets states and clicks are
     * handled from the start.
     */
    init {
        observeCartState()
        scheduleDelayedClick()
    }

    private fun observeCartState() {
        // Maps every cart state emitted by the holder into a view state of this screen
        storeCartStateHolder.stateLiveData.addSourceTo(viewStateLiveData) { storeCartState ->
            val viewState: StoreCartBrowserViewState = when (storeCartState) {
                is LoadedCartState -> storeCartState.cart.hasItems().fold(
                    ifTrue = toLoadedViewState(storeCartState.cart),
                    ifFalse = EmptyStoreCartBrowserViewState
                )
                is LoadingCartState -> toLoadingViewState(
                    storeCartState.cart
                )
                // An empty cart state and a loaded cart without items both give the same empty
                // view state.
                EmptyCartState -> EmptyStoreCartBrowserViewState
            }
            // postValue may be called from any thread and reaches observers later on the main
            // thread, so value is not updated at once.
            viewStateLiveData.postValue(viewState)
        }
    }

    /**
     * A cart with no total to pay shows an empty label instead of a price.
     */
    fun toLoadedViewState(storeCart: LocalStoreCart): LoadedStoreCartBrowserViewState {
        val totalCartPriceLabel = storeCart.totalAmountToPay?.toLabel() ?: Label.empty()
        return LoadedStoreCartBrowserViewState(
            StoreCartBrowserViewEntity(
                totalCartPriceLabel,
                listViewEntityFactory.create(storeCart)
            )
        )
    }

    /**
     * A loading state without a cart gives a loading view state with a null entity, so there is no
     * list to show while loading.
     */
    fun toLoadingViewState(storeCart: LocalStoreCart?): LoadingStoreCartBrowserViewState {
        val entity: StoreCartBrowserViewEntity? = storeCart?.let { cart ->
            val totalCartPriceLabel = cart.totalAmountToPay?.toLabel() ?: Label.empty()
            StoreCartBrowserViewEntity(
                totalCartPriceLabel,
                listViewEntityFactory.create(cart)
            )
        }
        return LoadingStoreCartBrowserViewState(entity)
    }

    fun decreaseCartItemQuantity(storeCartItem: LocalStoreCartItem) {
        // One piece less is a piece of minus one added to the product's pieces.
        cartStateChanger.addItemToCart(storeCartItem.copy(amount = -1)) { onCartRefreshedAction(this) }
    }

    /**
     * Runs two seconds after each click, so two clicks close together start two deletions.
     */
    fun deleteAllRemovedByUserCartItems() {
        val items = collectRemovedByUserProducts()
        // Skips the changer call when no item is marked as removed.
        if (items.isNotEmpty()) {
            cartStateChanger.mergeCartItems(items) { onCartRefreshedAction(this) }
        }
    }

    /**
     * Collects items only from a loaded view state; a loading, empty or null state gives an
     * empty list.
     */
    private fun collectRemovedByUserProducts(): List<LocalStoreCartItem> =
        (viewStateLiveData.value as? LoadedStoreCartBrowserViewState)?.value?.items.orEmpty()
            .filterIsInstance<ProductStoreCartBrowserItem>()
            .filter { item ->
                item.entity.isRemovedByUser()
            }
            .map { item -> item.entity.toLocalStoreCartItem() }

    /**
     * Adds a copy with amount 1, so one more piece is added and the item's other fields stay the
     * same.
     */
    fun increaseCartItemQuantity(storeCartItem: LocalStoreCartItem) {
        cartStateChanger.addItemToCart(storeCartItem.copy(amount = 1)) { onCartRefreshedAction(this) }
    }

    /**
     * Throws IllegalArgumentException when the holder has no cart yet.
     */
    fun openStoreCart() {
        moduleNavigator.openStoreCart(
            requireNotNull(
                storeCartStateHolder.cart
            )
        )
    }

    fun openScanner() {
        moduleNavigator.openScanner(ScannerSearchSource.STORE)
    }

    fun refreshCart() {
        // The callback's receiver is a cart, and it goes to analytics.
        cartStateChanger.loadCart {
            onCartRefreshedAction(
                this
            )
        }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { resource -> resource.error?.let { error -> moduleNavigator.showError(error) } }
    }

    /**
     * The cart may be null, and it is passed on as it is.
     */
    private fun onCartRefreshedAction(cart: StoreCart?) {
        analyticsEventSender.sendCart(cart)
    }

    fun onClickTriggered() {
        emitClickEvent()
    }

    /**
     * Each click event is delayed by two seconds and then handled on the main thread. The
     * subscription is tied to this view model through autoDispose.
     */
    private fun scheduleDelayedClick(): Disposable = clickSubject
        .delay(2, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .autoDispose(this)
        .subscribe { deleteAllRemovedByUserCartItems() }

    fun emitClickEvent() {
        clickSubject.onNext(ClickEvent())
    }
}
