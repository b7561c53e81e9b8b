/*
 * Runs the promotion details screen: loadDetails builds a paging flow of rows for the promotion in
 * args, and row clicks call back into this view model through a PromotionDetailsItemActions. Cart
 * changes go through CartStateChanger as Rx subscriptions, which are kept in one
 * CompositeDisposable and cleared in onCleared. Results reach the screen as one-off
 * PromotionDetailsEvent values, which send queues into eventChannel from a coroutine in
 * viewModelScope. The screen must call loadDetails before it reads result.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.analytics.ProductInfoCardSource
import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct
import com.velvaren.syvazo.instantpurchase.view.PromotionProductInstantPurchaseArgs
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.subscriptiondetails.promodetails.model.paging.PromotionDetailsCriteria
import com.velvaren.syvazo.subscriptiondetails.promodetails.model.paging.PromotionDetailsPager
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.params.NavigateToProductParams
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class PromotionDetailsViewModel(
    private val args: PromotionDetailsArgs,
    private val addToCartAnalytics: AddToCartAnalytics,
    private val cartStateChanger: CartStateChanger,
    private val errorAnalytics: ErrorAnalytics,
    private val downloadEnergyClass: DownloadEnergyClass,
    private val pager: PromotionDetailsPager,
    private val productAnalytics: ProductAnalytics,
    private val systemNavigator: SystemNavigator
) : BaseViewModel() {

    /**
     * A default Channel has no buffer. Each send waits until a collector receives it, and every
     * event goes to exactly one collector.
     */
    private val eventChannel = Channel<PromotionDetailsEvent>()
    /**
     * Events sent while nothing collects wait in their launched coroutines. A collector that
     * starts later, for example after the screen is recreated, still gets them, unless
     * viewModelScope has been cancelled.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    private val disposables = CompositeDisposable()
    /**
     * Reading this before loadDetails() throws UninitializedPropertyAccessException.
     */
    lateinit var result: Flow<PagingData<RecyclableViewEntity>>

    /**
     * Each callback is a method reference bound to this instance, so rows built by the pager call
     * back into this view model. Each loadDetails call creates a new set.
     */
    private fun createItemActions() = PromotionDetailsItemActions(
        onAddToCartClick = ::addToCart,
        onRemoveFromCartClick = ::removeFromCart,
        onEnergyClassClick = ::onEnergyClassInfoClick,
        onProductClick = ::openProduct
    )

    /**
     * The product's cart offer becomes a LocalCartItem for the request. Results are observed on
     * the main thread. Success leads to the instant purchase sheet, a cart Error becomes a
     * snackbar, and a stream failure is wrapped in UnknownAppError and passed to showError.
     */
    private fun addToCart(product: PromotionProduct) {
        val requestItem = LocalCartItem.from(product.cartOffer)
        cartStateChanger.addItems(requestItem)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cartResult ->
                    when (cartResult) {
                        is CartOperationResult.Success -> {
                            // Add-to-cart analytics are tracked only here, after the cart reports
                            // success.
                            openInstantPurchase(product)
                        }
                        is CartOperationResult.Error -> {
                            send(
                                PromotionDetailsEvent.ShowSnackBar(
                                    cartResult.message.toLabel()
                                )
                            )
                        }
                    }
                },
                { showError(UnknownAppError(it)) }
            ).let { disposables.add(it) }
    }

    /**
     * There is no observeOn here, so the callbacks run on whichever thread removeItem emits on.
     * They only call send or showError, and both hand the event to a coroutine in viewModelScope.
     * On success only a ProductRemovedFromCart event is sent, with no analytics.
     */
    private fun removeFromCart(cartItemId: CartItemId) {
        cartStateChanger.removeItem(cartItemId)
            .subscribe(
                { cartResult ->
                    when (cartResult) {
                        is CartOperationResult.Success -> {
                            send(PromotionDetailsEvent.ProductRemovedFromCart)
                        }
                        is CartOperationResult.Error -> {
                            send(
                                PromotionDetailsEvent.ShowSnackBar(
                                    cartResult.message.toLabel()
                                )
                            )
                        }
                    }
                },
                { showError(UnknownAppError(it)) }
            ).let { disposables.add(it) }
    }

    private fun onEnergyClassInfoClick(energyClass: ProductEnergyClass) {
        // The info card is tracked with the LISTING source before the download starts. The
        // downloaded file goes to systemNavigator.openSharedPDFFile.
        productAnalytics.trackInfoCardOpened(ProductInfoCardSource.LISTING)
        // disposables is shared so that the download stops when the view model is cleared.
        downloadEnergyClass.download(energyClass, disposables, systemNavigator::openSharedPDFFile)
    }

    fun loadDetails() {
        // The criteria carry only the promotion id from the screen arguments.
        val criteria = PromotionDetailsCriteria(
            promotionId = args.promotionId
        )
        // Each call replaces result with a new paging flow tied to viewModelScope. Earlier
        // collectors keep the old flow.
        result = pager.createPagingFlow(criteria, viewModelScope, createItemActions())
    }

    /**
     * The row's product data is copied into a SelectedProduct so the product screen can show it at
     * once, together with the shared view for the transition.
     */
    private fun openProduct(params: NavigateToProductParams) {
        val selectedProduct = SelectedProduct(
            id = params.product.id,
            title = ProductTitle(params.product.title.value),
            price = params.product.price,
            imageUrl = params.product.imageUrls[params.selectedImageIndex],
            isPacelot = params.product.isPacelot,
            selectedImageIndex = params.selectedImageIndex
        )
        val event = PromotionDetailsEvent.OpenProduct(
            SelectProductParams(
                sharedView = params.sharedView,
                selectedProduct = selectedProduct
            )
        )
        send(event)
    }

    /**
     * Analytics run first, so the add is tracked even if the event never reaches a collector.
     */
    private fun openInstantPurchase(product: PromotionProduct) {
        addToCartAnalytics.trackAddToCart(product)
        val args = PromotionProductInstantPurchaseArgs(product, null)
        send(PromotionDetailsEvent.OpenInstantPurchaseSheet(args))
    }

    /**
     * Public so that code outside this class can report errors through the same event and logging
     * path.
     */
    fun showError(error: AppError) {
        // The error event is queued first, and tracking then runs without waiting for it to be
        // delivered.
        send(PromotionDetailsEvent.OpenAppError(error))
        // Only error.reason is logged, not the whole AppError.
        errorAnalytics.logError(error.reason)
    }

    private fun send(event: PromotionDetailsEvent) {
        // Launching keeps the Rx callbacks from suspending while the channel waits for a
        // collector. Events that are still unsent are cancelled with viewModelScope.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * super.onCleared runs first, and viewModelScope is cancelled when the view model is cleared.
     * Any queued events are dropped along with the Rx subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        // clear() disposes the current subscriptions and leaves the container usable.
        disposables.clear()
    }
}
