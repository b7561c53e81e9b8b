package com.velvaren.syvazo.order.history.viewmodel

import androidx.paging.PageKeyedDataSource
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.domain.order.store.StoreOrder
import com.velvaren.syvazo.domain.order.store.StoreOrderHistory
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.domain.order.store.StoreOrderProduct
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.history.model.OrderHistoryRepository
import com.velvaren.syvazo.order.view.OrderHistoryProductViewEntity
import com.velvaren.syvazo.order.view.StoreHistorySummaryViewEntity
import com.velvaren.syvazo.order.view.StoreOrderItemViewEntity
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class StoreOrderHistoryPageKeyedDataSource(
    private val viewModel: StoreOrderHistoryViewModel,
    private val repository: OrderHistoryRepository
) : PageKeyedDataSource<Int, StoreOrderItemViewEntity>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, StoreOrderItemViewEntity>) {
        // Position 0 is reported because no earlier pages exist and placeholders are off.
        // pagingInfo.nextOffset becomes the key for loadAfter. Results are handled on the main
        // thread and are disposed with the view model.
        repository.fetchOrders()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(viewModel)
            .subscribe { resource: Resource<StoreOrderHistory> ->
                resource.data?.let { historyData ->
                    callback.onResult(historyData.mapToViewEntities(), 0, historyData.pagingInfo.nextOffset)
                    // This reflects only the first page. A fresh ClickEvent is posted after every
                    // initial load.
                    viewModel.hasOrdersLiveData.value = historyData.offlineOrders.isNotEmpty()
                    viewModel.navigationEvents.value = ClickEvent()
                }

                // Data and error are checked separately, so a resource carrying both shows the
                // page and the error.
                resource.error?.let(viewModel::showError)
            }
    }

    /**
     * Paging only moves forward from the first page.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, StoreOrderItemViewEntity>
    ) {
        // not supported
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, StoreOrderItemViewEntity>) {
        // params.key is the nextOffset from the previous result. A null nextOffset ends paging.
        repository.fetchOrders(params.key)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(viewModel)
            .subscribe { resource: Resource<StoreOrderHistory> ->
                resource.data?.let { historyData ->
                    callback.onResult(historyData.mapToViewEntities(), historyData.pagingInfo.nextOffset)
                }

                resource.error?.let(viewModel::showError)
            }
    }

    private fun StoreOrderHistory.mapToViewEntities(): List<StoreOrderItemViewEntity> {
        return this.offlineOrders.map { order ->
            return@map order.map()
        }
    }

    /**
     * The summary shows the receipt number, the purchase date and the money total. The store's
     * name becomes the order type label.
     */
    private fun StoreOrder.map(): StoreOrderItemViewEntity {
        val mappedOrder = StoreHistorySummaryViewEntity(
            orderId = Label.fromResource(R.string.t0, receiptNr),
            placeDateTime = Label.fromResource(R.string.s0, transactionDate.formatShortDate()),
            totalPrice = totalAmount.toPriceLabel()
        )
        val products = orderItems.map {
            product -> product.map()
        }

        return StoreOrderItemViewEntity(
            summary = mappedOrder,
            products = products,
            orderType = Label.of(storeName)
        )
    }

    private fun StoreOrderProduct.map(): OrderHistoryProductViewEntity {
        // Uses the same n0 resource as the online quantity label. The price type is always
        // VELVAREN_COM.
        return OrderHistoryProductViewEntity(
            quantity = quantity,
            quantityLabel = Label.fromResource(R.string.n0, quantity.toString()),
            priceViewEntity = ProductPriceViewEntity(
                totalAmount.toPriceLabel(),
                PriceType.VELVAREN_COM,
                null // nie ma takiej
            ),
            title = productName.toLabel(),
            author = creators.text.toLabel()
        )
    }
}
