package com.velvaren.syvazo.purchase.browser.list.view.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Products are matched by entity id; other items are matched by view type alone.
 */
class CartBrowserDiffCallback(private val oldItems: List<CartBrowserItem>, private val newItems: List<CartBrowserItem>) :
    DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Products compare their entities; every other item compares the wrappers themselves.
        return if (oldItem is ProductCartBrowserItem && newItem is ProductCartBrowserItem) {
            oldItem.entity == newItem.entity
        } else {
            oldItem == newItem
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when {
            oldItem.viewType != newItem.viewType -> false
            // Same view type but different ids counts as a different product, so it is moved or
            // replaced rather than rebound.
            oldItem is ProductCartBrowserItem && newItem is ProductCartBrowserItem -> {
                oldItem.entity.id == newItem.entity.id
            }

            else -> true
        }
    }

    override fun getNewListSize(): Int = newItems.size

    override fun getOldListSize(): Int = oldItems.size
}
