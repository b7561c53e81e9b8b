/*
 * Binds paged store purchases into recycler rows. The paged list hands out the items, the view
 * holder fills a summary block and the shared product rows, and the diff callback lets the adapter
 * redraw only the purchases that changed when a new list is submitted. Every row uses one layout,
 * so there is a single view type.
 */
package com.velvaren.syvazo.order.history.view.list

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.inflateItem
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.databinding.MeaOrderLayoutStoreOrderHistorySummaryBinding
import com.velvaren.syvazo.order.view.StoreOrderItemViewEntity

/** The store purchases of the order history as they page in: each with its head and its products. */
class StoreOrderHistoryAdapter : PagedListAdapter<StoreOrderItemViewEntity, StoreOrderHistoryAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.layoutInflater.inflateItem(R.layout.mea_order_layout_store_order_item, parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a place that has not loaded yet when placeholders are on; such
        // a row then keeps whatever it showed before.
        getItem(position)?.let(holder::bind)
    }

    /** A store purchase: its receipt number, date, store and total, then a row per product. */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val summary = MeaOrderLayoutStoreOrderHistorySummaryBinding.bind(view.requireViewById<View>(R.id.store_order_item_summary))
        private val products = view.requireViewById<LinearLayout>(R.id.store_order_item_products)

        fun bind(entity: StoreOrderItemViewEntity) {
            summary.velvarenTextView.setLabel(entity.summary.orderId)
            summary.velvarenTextView2.setLabel(entity.summary.placeDateTime)
            summary.velvarenTextView3.setLabel(entity.orderType)
            summary.velvarenTextView4.setLabel(entity.summary.totalPrice)
            showOrderHistoryProducts(products, entity.products)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<StoreOrderItemViewEntity>() {
            // Identity is the receipt number: two items with the same number count as one row that
            // moved or changed, and areContentsTheSame then decides by equals whether it is
            // redrawn.
            override fun areItemsTheSame(oldItem: StoreOrderItemViewEntity, newItem: StoreOrderItemViewEntity) =
                oldItem.summary.orderId == newItem.summary.orderId

            override fun areContentsTheSame(oldItem: StoreOrderItemViewEntity, newItem: StoreOrderItemViewEntity) = oldItem == newItem
        }
    }
}
