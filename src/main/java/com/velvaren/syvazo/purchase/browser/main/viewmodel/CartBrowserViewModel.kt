/*
 * Keeps the cart as a StateFlow fed by the cart state use case, derives the summary from it, and
 * starts one cart merge when created. Each screen action either becomes a one-off event for the
 * fragment or starts an RxJava job through the use cases. Jobs report only failures, as
 * OpenAppError, and apart from the removal message the screen sees their effect only through the
 * observed cart. All subscriptions are kept in one CompositeDisposable that is cleared with the
 * view model.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityParams
import com.velvaren.syvazo.domain.itemquantity.ItemQuantitySource
import com.velvaren.syvazo.network.model.asAppError
import com.velvaren.syvazo.domain.purchase.cart.delivery.AvailableDeliveryMethodParams
import com.velvaren.syvazo.domain.purchase.cart.order.UpsellMerchantParams
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.purchase.browser.cart.actions.view.CartActionsArgs
import com.velvaren.syvazo.purchase.browser.delivery.time.MixedDeliveryTimeSheetArgs
import com.velvaren.syvazo.purchase.browser.common.entity.CartBrowserSummaryFactory
import com.velvaren.syvazo.purchase.browser.main.composable.CartBrowserSummaryUiState
import com.velvaren.syvazo.purchase.navigation.FragmentEntryPoint
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The cart screen: the held cart as it changes (null until the one fetched as it opens is loaded) with its summary, and the screen's jobs
 * on it through [CartBrowserUseCases]: a line's quantity (a quantity change opens the quantity sheet
 * at the line's count; the quantity it hands back is what the line gets) or selection, removal with
 * undo, the coupon, and going on to the purchase form; the sheets it opens (cart actions, favourites,
 * upsell, delivery methods, mixed delivery time) go out as events.
 */
internal class CartBrowserViewModel(
    private val args: CartBrowserArgs,
    private val useCases: CartBrowserUseCases,
    private val summaryFactory: CartBrowserSummaryFactory,
) : MviViewModel<CartBrowserEvent>() {

    /**
     * Holds every Rx subscription started here so onCleared can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Eagerly starts collecting at creation and keeps collecting for viewModelScope's life; the
     * value is null until the first state comes, and a null state also maps to null.
     */
    val cart: StateFlow<Cart?> = useCases.observeCartState()
        .map { it?.cart }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The totals under the cart's lines, from the same cart. */
    val summary: StateFlow<CartBrowserSummaryUiState?> = cart
        .map { it?.let(summaryFactory::createSummary) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // The session's cart is fetched into the holders as the screen opens; a failure opens the error screen.
        disposables.add(useCases.mergeCart().subscribe({}, { sendEvent(CartBrowserEvent.OpenAppError(it.asAppError())) }))
    }

    /**
     * Actions with no branch below fall into else and do nothing here, such as the summary toggle,
     * the installment calculator and the promotion banner info click.
     */
    fun onAction(action: CartBrowserAction) {
        // One snapshot of the cart serves the whole action; actions that need a cart are dropped
        // while it is null.
        val cart = cart.value
        // The quantity sheet opens at the count's first part and carries the cart id, which is
        // null before the cart loads. A quantity that comes back needs no cart, only the line id
        // and the new value.
        when (action) {
            is CartBrowserAction.ProductQuantityChangeAction -> sendEvent(
                CartBrowserEvent.OpenItemQuantitySheet(
                    ItemQuantityParams(ItemAvailability(action.cartItemId, cart?.id), action.count.first, ItemQuantitySource.CART)
                )
            )
            is CartBrowserAction.ProductQuantityUpdatedAction -> run(
                useCases.changeQuantity.changeQuantity(LocalCartItem(action.params.itemAvailability.cartItemId, action.params.quantity))
            )
            is CartBrowserAction.ProductSelectionAction ->
                cart?.let { run(useCases.toggleItemSelection(it, action.cartItemId)) }
            // Select all and deselect all act on the snapshot cart as a whole.
            CartBrowserAction.SelectAllProductsAction -> cart?.let { run(useCases.selectCartItems(it)) }
            CartBrowserAction.UnselectAllProductsAction -> cart?.let { run(useCases.deselectCartItems(it)) }
            // Undo needs no cart, so it runs even before the cart has loaded.
            CartBrowserAction.UndoRemoveItems -> run(useCases.undoRemoveItems.undo())
            is CartBrowserAction.AddCouponAction ->
                action.coupon?.let { run(useCases.addCartCoupon.execute(CouponId(it.code))) }
            // The coupon removed is the one on the snapshot, and with no coupon nothing happens.
            CartBrowserAction.ClearCouponAction ->
                cart?.cartCoupon?.let { run(useCases.removeCartCoupon.execute(CouponId(it.code))) }
            CartBrowserAction.OpenHomeAction -> sendEvent(CartBrowserEvent.OpenHome)
            is CartBrowserAction.OpenPurchaseFormAction -> cart?.let {
                // Instant purchase modes enter the form as OTHER and every other mode as the
                // previous purchase step; the form receives the snapshot cart.
                sendEvent(
                    CartBrowserEvent.OpenPurchaseForm(
                        cart = it,
                        fragmentEntryPoint = if (args.purchaseMode is InstantPurchaseMode) FragmentEntryPoint.OTHER else FragmentEntryPoint.PREVIOUS_PURCHASE_STEP,
                        purchaseMode = args.purchaseMode,
                        displayCartItemsInformation = action.openWithCartInfo,
                    )
                )
            }
            is CartBrowserAction.OpenAppErrorAction -> sendEvent(CartBrowserEvent.OpenAppError(action.error))
            is CartBrowserAction.SelectorMenuClickAction ->
                sendEvent(CartBrowserEvent.OpenCartActions(CartActionsArgs(action.source)))
            CartBrowserAction.FavouritesClickAction -> sendEvent(CartBrowserEvent.OpenFavouritesSheet)
            is CartBrowserAction.MixedDeliveryInfoClickAction ->
                sendEvent(CartBrowserEvent.OpenMixedDeliveryTimeSheet(MixedDeliveryTimeSheetArgs(action.tooltip)))
            is CartBrowserAction.UpsellMerchantClickAction ->
                sendEvent(CartBrowserEvent.OpenUpsellMerchant(UpsellMerchantParams.fromCartOrder(action.order)))
            is CartBrowserAction.PromotionBannerClickAction -> sendEvent(CartBrowserEvent.OpenUpsellPromotion(action.params))
            is CartBrowserAction.DeliveryCostInfoClickAction -> sendEvent(
                CartBrowserEvent.OpenDeliveryMethodsInfoSheet(
                    AvailableDeliveryMethodParams.ByMethodInfo(action.merchant.name, action.info.deliveryInfo)
                )
            )
            else -> Unit
        }
    }

    /** Removes the lines the option names (the cart actions sheet's choice); undo brings them back. */
    fun removeItems(option: RemoveFromCartOption) {
        // Without a loaded cart there is nothing to remove. The progress callback handed to the
        // use case is empty; on success the emitted count goes into the removal message together
        // with true, and a failure opens the error screen.
        val cart = cart.value ?: return
        disposables.add(
            useCases.removeByOption(cart, option) { _, _ -> }
                .subscribe(
                    { count -> sendEvent(CartBrowserEvent.ShowProductRemovedMessage(count as Int, true)) },
                    { sendEvent(CartBrowserEvent.OpenAppError(it.asAppError())) },
                )
        )
    }

    /**
     * Success is ignored and any error becomes OpenAppError; the two overloads cover Single and
     * Completable jobs alike.
     */
    private fun run(job: Single<*>) {
        disposables.add(job.subscribe({}, { sendEvent(CartBrowserEvent.OpenAppError(it.asAppError())) }))
    }

    private fun run(job: Completable) {
        disposables.add(job.subscribe({}, { sendEvent(CartBrowserEvent.OpenAppError(it.asAppError())) }))
    }

    /**
     * Disposes of every pending job, so none reports into a cleared view model.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
