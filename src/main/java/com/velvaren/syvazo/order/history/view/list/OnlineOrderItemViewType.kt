package com.velvaren.syvazo.order.history.view.list

import androidx.annotation.LayoutRes
import com.velvaren.syvazo.order.R

/**
 * The kinds of rows of the online order history, each with its view type number and layout.
 */
enum class OnlineOrderItemViewType(val viewType: Int, @LayoutRes val layoutRes: Int) {
    SEARCH(0, R.layout.mea_order_layout_online_order_search_item),
    FILTER(1, R.layout.mea_order_layout_online_order_filter_item),
    ORDER(2, R.layout.mea_order_layout_online_order_item),
    EMPTY(3, R.layout.mea_order_layout_empty_online_order_history_item);

    companion object {
        fun fromViewType(viewType: Int): OnlineOrderItemViewType = entries.first { it.viewType == viewType }
    }
}
