package com.velvaren.syvazo.order.history.viewmodel

import androidx.paging.PageKeyedDataSource
import com.velvaren.syvazo.common.extension.label
import com.velvaren.syvazo.common.extension.moneyLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.domain.order.store.StoreOrder
import com.velvaren.syvazo.domain.order.store.StoreOrderHistory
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
        // pagination.nextPage becomes the key for loadAfter. Results are handled on the main
        // thread and are disposed with the view model.
        repository.fetchOrders()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(viewModel)
            .subscribe { resource ->
                resource.data?.let { historyData ->
                    callback.onResult(historyData.mapToViewEntities(), 0, historyData.pagination.nextPage)
                    // This reflects only the first page. A fresh ClickEvent is posted after every
                    // initial load.
                    viewModel.hasOrdersLiveData.data = historyData.orders.isNotEmpty()
                    viewModel.navigationEvents.data = ClickEvent()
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
        // params.key is the nextPage from the previous result. A null nextPage ends paging.
        repository.fetchOrders(params.key)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(viewModel)
            .subscribe { resource ->
                resource.data?.let { historyData ->
                    callback.onResult(historyData.mapToViewEntities(), historyData.pagination.nextPage)
                }

                resource.error?.let(viewModel::showError)
            }
    }

    private fun StoreOrderHistory.mapToViewEntities(): List<StoreOrderItemViewEntity> {
        return this.orders.map { order ->
            return@map order.map()
        }
    }

    /**
     * The summary shows the id, the place time in 24-hour format and the money total. The raw
     * status text becomes the order type label.
     */
    private fun StoreOrder.map(): StoreOrderItemViewEntity {
        val mappedOrder = StoreHistorySummaryViewEntity(
            orderId = Label.fromResource(R.string.t0, this.id),
            placeDateTime = Label.fromResource(R.string.s0, this.placeDateTime.formatFullDateTime24h()),
            totalPrice = totalAmount.moneyLabel()
        )
        val products = this.products.map {
            product -> product.map()
        }

        return StoreOrderItemViewEntity(
            summary = mappedOrder,
            products = products,
            orderType = Label.of(status)
        )
    }

    private fun StoreOrderProduct.map(): OrderHistoryProductViewEntity {
        // Uses the same n0 resource as the online quantity label. The price type is always
        // VELVAREN_COM.
        return OrderHistoryProductViewEntity(
            quantity = quantity,
            displayName = Label.fromResource(R.string.n0, quantity.toString()),
            price = ProductPriceViewEntity(
                currentPrice = price.moneyLabel(),
                currentPriceType = PriceType.VELVAREN_COM,
                originPrice = null // nie ma takiej
            ),
            title = title.label(),
            coverUrl = pictures.coverUrl.label()
        )
    }
}
