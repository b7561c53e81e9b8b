/*
 * Shows bottom-sheet rows in a RecyclerView. updateItems diffs the new list against the current
 * one, swaps the list in and dispatches the changes. Each bind fills the row's labels and ribbon
 * and sends taps to onSelectItem with the wrapped item.
 */
package com.velvaren.syvazo.ui.components.bottomsheetlist

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.isVisible
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.extension.setTextOrHide
import com.velvaren.syvazo.common.view.adapter.DefaultVelvarenDiffUtilCallback
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutBottomSheetItemBinding

internal class BottomSheetListAdapter<ItemType>(
    private val onSelectItem: (ItemType) -> Unit
) : RecyclerView.Adapter<BottomSheetListViewHolder>() {

    /**
     * Assigning this directly sends no change notifications; updateItems replaces it and notifies
     * the adapter.
     */
    var items: List<BottomSheetItemViewEntity<ItemType>> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BottomSheetListViewHolder, position: Int) {
        val item = items[position]
        holder.phrase.setTextOrHide(item.leftValue)
        holder.price.setTextOrHide(item.rightValue)
        // The ribbon is set only when an entity exists, and visibility is decided afterwards. A
        // recycled row whose new item has no entity keeps its old ribbon content but is hidden.
        item.ribbonViewEntity?.let {
            holder.shipping.setOrHide(RibbonViewEntityFactory.createForView(it.ribbon))
        }
        holder.previousPrice.setTextOrHide(item.crossedOutValue)
        holder.shipping.isVisible = item.ribbonViewEntity?.ribbon != null
        // The listener captures this bind's item, so rebinding a recycled holder points it at the
        // current item.
        holder.itemView.setOnClickListener { onSelectItem.invoke(item.item) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSheetListViewHolder {
        val binding = MeaUiLayoutBottomSheetItemBinding.inflate(parent.layoutInflater(), parent, false)
        return BottomSheetListViewHolder(binding)
    }

    fun updateItems(newItems: List<BottomSheetItemViewEntity<ItemType>>) {
        val diffUtilResult = DiffUtil.calculateDiff(
            DefaultVelvarenDiffUtilCallback(
                oldList = items,
                newList = newItems
            )
        )
        // The list is swapped before dispatching, so binds triggered by the dispatch read the new
        // items.
        items = newItems
        diffUtilResult.dispatchUpdatesTo(this)
    }

}
