/*
 * Serves as Paging's DataSource.Factory. Each create call returns a new store-order data source
 * bound to the same view model and repository, so after invalidation the replacement source keeps
 * writing into that view model.
 */
package com.velvaren.syvazo.order.history.viewmodel

import androidx.paging.DataSource
import com.velvaren.syvazo.order.history.model.OrderHistoryRepository
import com.velvaren.syvazo.order.view.StoreOrderItemViewEntity

class StoreOrderHistoryPageKeyedDataSourceFactory(
    private val viewModel: StoreOrderHistoryViewModel,
    private val repository: OrderHistoryRepository
) : DataSource.Factory<Int, StoreOrderItemViewEntity>() {
    override fun create(): DataSource<Int, StoreOrderItemViewEntity> {
        return StoreOrderHistoryPageKeyedDataSource(viewModel, repository)
    }
}
