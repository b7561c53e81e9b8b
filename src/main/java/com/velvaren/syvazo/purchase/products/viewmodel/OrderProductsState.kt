/*
 * Screen state for the order products sheet: Loading until data arrives, then Loaded with a title
 * and ready-made product rows.
 */
package com.velvaren.syvazo.purchase.products.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.products.view.viewentity.OrderProductViewEntity

internal sealed interface OrderProductsState {

    data object Loading : OrderProductsState

    class Loaded(
        val title: Label,
        val products: List<OrderProductViewEntity>
    ) : OrderProductsState
}
