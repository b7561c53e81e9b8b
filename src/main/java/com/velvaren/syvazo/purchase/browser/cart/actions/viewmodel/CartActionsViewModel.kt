/*
 * Runs the cart actions sheet. It builds its UI state once, with callbacks bound to this view
 * model, exposes that state as a StateFlow, and sends one-shot events through a rendezvous
 * channel. Adding to a shopping list or creating one first resolves product payloads from the
 * loaded cart and the state's products option. It then runs an Rx use case and, on success, emits
 * an event and posts a sync signal to the shared shopping-lists holder. Shopping lists appear only
 * after loadShoppingLists is called, and all subscriptions end in onCleared.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.domain.authentication.login.CartAddToShoppingListLoginIntention
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.ShoppingListAnalytics
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption
import com.velvaren.syvazo.purchase.browser.cart.actions.view.CartActionsArgs
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.factory.CartActionsFactory
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.usecase.CartActionsUseCases
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartBrowserShoppingListPayloadFactory
import com.velvaren.syvazo.user.shoppinglist.model.ShoppingListCreationFailureEvent
import com.velvaren.syvazo.user.shoppinglist.model.ShoppingListCreationSucceedEvent
import com.velvaren.syvazo.user.shoppinglist.sync.ShoppingListsStateSyncResultHolder
import com.velvaren.syvazo.user.shoppinglist.view.ProductAddedToShoppingListError
import com.velvaren.syvazo.user.shoppinglist.view.ProductAddedToShoppingListSuccess
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class CartActionsViewModel(
    private val analytics: ShoppingListAnalytics,
    private val args: CartActionsArgs,
    private val currentLoadedCartState: CurrentLoadedCartState,
    private val factory: CartActionsFactory,
    private val payloadFactory: CartBrowserShoppingListPayloadFactory,
    private val shoppingListHolder: ShoppingListsStateSyncResultHolder,
    private val useCases: CartActionsUseCases,
    private val userStateHolder: UserStateHolder
) : ViewModel() {

    /**
     * Built during construction, so buildActions reads the sign-in status as it is when the view
     * model is created.
     */
    private val mutableUiState = MutableStateFlow(createInitialState())

    private val disposables = CompositeDisposable()
    /**
     * With RENDEZVOUS, each send suspends until a collector takes the event, so nothing is
     * buffered ahead of collection.
     */
    private val eventChannel = Channel<CartActionsEvent>(Channel.RENDEZVOUS)

    val uiState = mutableUiState.asStateFlow()
    /**
     * receiveAsFlow hands each event to only one collector, even if several are collecting.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    private fun createInitialState(): CartActionsUiState {
        return factory.buildUiState(
            actions = buildActions(),
            source = args.source
        )
    }

    /**
     * A new CartActions is made on each call, so the sign-in check reflects the moment of the
     * call, not the moment of construction.
     */
    private fun buildActions(): CartActions {
        return CartActions(
            removeFromCart = { option -> removeFromCart(option) },
            addToShoppingList = { shoppingList -> addToShoppingList(shoppingList) },
            createShoppingList = { shoppingListName -> createShoppingList(ShoppingListName(shoppingListName)) },
            updateWithProductsOption = { option -> updateStateWithShoppingListProductsOption(option) },
            // Login action is only offered when the user state requires it
            shoppingListOptionClicked = if (userStateHolder.isSignedOut()) { { openLogin() } } else null
        )
    }

    private fun removeFromCart(option: RemoveFromCartOption) {
        // Only the option's name string crosses into the bundle, under the REMOVE_FROM_CART_OPTION
        // key.
        sendEvent(CartActionsEvent.RemoveFromCartEvent(bundleOf("REMOVE_FROM_CART_OPTION" to option.name)))
    }

    private fun updateStateWithShoppingListProductsOption(option: ShoppingListProductsOption) {
        mutableUiState.update {
            // The factory derives the next state from the current value plus the chosen option,
            // leaving the other fields to the factory.
            factory.withShoppingListProductsOption(mutableUiState.value, option)
        }
    }

    private fun addToShoppingList(shoppingList: UserShoppingList) {
        // Uses the option held in state right now, so whatever was last chosen through
        // updateWithProductsOption applies.
        val payloads = resolvePayloads(mutableUiState.value.addToShoppingList.option)

        if (payloads == null) {
            // No option selected means there are no payloads, so nothing is sent and no event is
            // emitted.
            return
        }

        // Here observeOn comes before startWith, so the loading item is emitted on the subscribing
        // thread rather than the main thread.
        disposables.add(
            useCases.addToShoppingList
                .invoke(shoppingList, payloads.map { it.productId.value })
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(Resource.loading())
                .subscribe { resource ->
                    resource.ifData { notifyProductAdded(shoppingList, payloads) }
                    // Only the error branch emits the error event; a loading item triggers neither
                    // branch here.
                    resource.ifError { notifyAddError() }
                }
        )
    }

    private fun openLogin() {
        sendEvent(
            CartActionsEvent.OpenLogin(
                intention = CartAddToShoppingListLoginIntention,
                requestCode = "ADD_MULTIPLE_PRODUCTS_TO_SHOPPING_LIST"
            )
        )
    }

    private fun createShoppingList(shoppingListName: ShoppingListName) {
        val payloads = resolvePayloads(mutableUiState.value.addToShoppingList.option)

        if (payloads == null) {
            return
        }

        // Unlike the add path, startWith comes before observeOn, so the loading item is also
        // delivered on the main thread.
        disposables.add(
            useCases.createShoppingList
                .invoke(shoppingListName, payloads.map { it.productId.value })
                .startWith(Resource.loading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    resource.ifData { notifyCreateSucceeded(it, payloads) }
                    // The AppError is forwarded inside the failure event, so the screen can show
                    // the specific reason.
                    resource.ifError { shoppingListCreationFailed(it) }
                }
        )
    }

    private fun resolvePayloads(option: ShoppingListProductsOption?): List<ProductPayload>? {
        // Returns null only when the option is null; a missing cart is still passed to the factory
        // as null.
        return option?.let { payloadFactory.createShoppingListPayloads(currentCart(), it) }
    }

    fun loadShoppingLists() {
        disposables.add(
            useCases.getShoppingLists
                .invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    resource.ifData { onShoppingListsSuccess(it) }
                    // A failure to load the lists is reported with the same event as a failed add.
                    resource.ifError { notifyAddError() }
                }
        )
    }

    private fun onShoppingListsSuccess(shoppingLists: List<UserShoppingList>) {
        // The actions are rebuilt here so that a user who signed in after construction no longer
        // gets the login callback.
        mutableUiState.update {
            factory.withShoppingLists(
                state = mutableUiState.value,
                shoppingLists = shoppingLists,
                actions = buildActions()
            )
        }
    }

    private fun notifyProductAdded(
        shoppingList: UserShoppingList,
        payloads: List<ProductPayload>
    ) {
        sendEvent(CartActionsEvent.AddProductToShoppingListEvent(ProductAddedToShoppingListSuccess(shoppingList, payloads)))
        // Posting a fresh Event tells other observers of the holder that the lists have changed
        // and should be refreshed.
        shoppingListHolder.syncResultEvent.postValue(Event())
        trackShoppingList(shoppingList)
    }

    private fun trackShoppingList(shoppingList: UserShoppingList) {
        // Analytics are recorded only when the whole cart was selected; adding a partial selection
        // is not tracked.
        if (mutableUiState.value.isEntireCartSelected) {
            analytics.trackShoppingListSelected(shoppingList)
        }
    }

    private fun notifyAddError() {
        sendEvent(CartActionsEvent.AddProductToShoppingListEvent(ProductAddedToShoppingListError))
    }

    private fun notifyCreateSucceeded(
        shoppingList: UserShoppingList,
        payloads: List<ProductPayload>
    ) {
        sendEvent(CartActionsEvent.CreateShoppingListEvent(ShoppingListCreationSucceedEvent(shoppingList, payloads)))
        // Creation signals the same sync as adding, but records no analytics.
        shoppingListHolder.syncResultEvent.postValue(Event())
    }

    private fun shoppingListCreationFailed(error: AppError) {
        sendEvent(CartActionsEvent.CreateShoppingListEvent(ShoppingListCreationFailureEvent(error)))
    }

    private fun currentCart(): Cart? = currentLoadedCartState.invoke()?.cart

    private fun sendEvent(event: CartActionsEvent) {
        // Sending happens in a coroutine so callers never suspend; if viewModelScope is cancelled,
        // events still waiting for a collector are dropped.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every pending Rx subscription, so no callbacks run against a cleared
        // view model.
        disposables.clear()
    }
}
