/*
 * Loads an order's products once, on creation, and exposes them as UI state and one-off events.
 * The repository stream is built from the screen arguments, prefixed with a loading resource and
 * observed on the main thread. Each resource either sets Loading, or builds the Loaded state and
 * logs an analytics view, or sends a close event with an error result code. The subscription is
 * kept in a disposable container that is cleared together with the view model.
 */
package com.velvaren.syvazo.purchase.products.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.offer.MerchantInfo
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.order.products.OrderProducts
import com.velvaren.syvazo.domain.purchase.order.products.OrderProductsParams
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.OrderProductsAnalytics
import com.velvaren.syvazo.purchase.products.model.OrderProductsRepository
import com.velvaren.syvazo.purchase.products.view.OrderProductsArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class OrderProductsViewModel(
    private val analytics: OrderProductsAnalytics,
    private val args: OrderProductsArgs,
    private val factory: OrderProductsFactory,
    private val repository: OrderProductsRepository
) : BaseViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Starts as Loading, so observers see the loading state before the repository emits anything.
     */
    private val mutableState = MutableStateFlow<OrderProductsState>(OrderProductsState.Loading)
    val state: StateFlow<OrderProductsState> = mutableState.asStateFlow()

    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the event. That is
     * why sendEvent launches a coroutine, and each event reaches one collector.
     */
    private val events = Channel<OrderProductsEvent>()
    val eventsFlow: Flow<OrderProductsEvent> = events.receiveAsFlow()

    init {
        getOrderProducts()
    }

    private fun onLoading() {
        mutableState.value = OrderProductsState.Loading
    }

    private fun showLoaded(result: OrderProducts) {
        mutableState.value = OrderProductsState.Loaded(
            title = result.title.toLabel(),
            products = factory.toViewEntities(result.items)
        )
    }

    private fun onSuccess(result: OrderProducts) {
        showLoaded(result)
        trackProducts(result.items.map { it.productId })
    }

    private fun buildParams(): OrderProductsParams {
        return OrderProductsParams(
            cartId = args.cartId,
            merchantId = args.merchant.id,
            orderType = args.orderType
        )
    }

    fun sendEvent(event: OrderProductsEvent) {
        viewModelScope.launch {
            events.send(event)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * On an error no content is shown; the screen is asked to close with this result code instead.
     */
    private fun closeWithError() {
        sendEvent(OrderProductsEvent.CloseWithResult(resultCode = RESULT_CODE_ERROR))
    }

    /**
     * The checks run in sequence on the same resource, so whatever it reports is handled in the
     * order loading, then data, then error.
     */
    private fun handleOrderProductsResource(resource: Resource<OrderProducts>) {
        resource.ifLoading {
            onLoading()
        }
        resource.ifData {
            onSuccess(it)
        }
        resource.ifError {
            closeWithError()
        }
    }

    private fun getOrderProducts() {
        // startWith puts a loading resource ahead of the repository's emissions, and observeOn
        // runs every handler on the main thread, where state and events are updated.
        disposables.add(
            repository.getOrderProducts(buildParams())
                .startWith(Resource.loading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleOrderProductsResource(it) }
        )
    }

    fun trackProducts(productIds: List<ProductId>) {
        // Only the merchant's name and id come from the arguments, so the remaining five
        // MerchantInfo fields are passed as null.
        val merchant = MerchantInfo(args.merchant.name, args.merchant.id, null, null, null, null, null)
        analytics.logOrderProductsBottomSheetView(merchant, args.price, productIds)
    }

    private companion object {
        private const val RESULT_CODE_ERROR = "ORDER_PRODUCTS_SHEET_ERROR"
    }
}
