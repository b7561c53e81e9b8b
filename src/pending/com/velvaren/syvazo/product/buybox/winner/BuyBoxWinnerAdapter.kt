/*
 * Shows buy-box winner rows in a RecyclerView, choosing a skeleton, error or content layout and
 * holder from each entity's class. getItemViewType maps the entity to a BuyBoxWinnerViewType and
 * returns its int, onCreateViewHolder turns that int back into the enum to inflate its layout and
 * build the matching holder, and onBindViewHolder hands the entity and its position to that
 * holder. New data should go through updateItems, which diffs the old list against the new one and
 * dispatches change notifications; assigning items directly sends none.
 */
package com.velvaren.syvazo.product.buybox.winner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.inflateLayout
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.view.adapter.DefaultVelvarenDiffUtilCallback
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerBaseViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerContentViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerErrorViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerSkeletonViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.holder.BuyBoxWinnerBaseViewHolder
import com.velvaren.syvazo.product.buybox.winner.view.holder.BuyBoxWinnerContentViewHolder
import com.velvaren.syvazo.product.buybox.winner.view.holder.BuyBoxWinnerErrorViewHolder
import com.velvaren.syvazo.product.buybox.winner.view.holder.BuyBoxWinnerSkeletonViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

class BuyBoxWinnerAdapter(
    var items: MutableList<BuyBoxWinnerBaseViewEntity> = mutableListOf()
) : RecyclerView.Adapter<BuyBoxWinnerBaseViewHolder<BuyBoxWinnerBaseViewEntity>>() {

    override fun getItemCount(): Int =
        items.size

    /**
     * Any BuyBoxWinnerBaseViewEntity subtype other than these three throws
     * IllegalArgumentException, so a new entity kind needs a branch here and in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is BuyBoxWinnerSkeletonViewEntity -> BuyBoxWinnerViewType.SKELETON
            is BuyBoxWinnerErrorViewEntity -> BuyBoxWinnerViewType.ERROR
            is BuyBoxWinnerContentViewEntity -> BuyBoxWinnerViewType.CONTENT
            else -> throw IllegalArgumentException("Unexpected view type: ${items[position]}")
        }.viewType

    /**
     * Each item must also be a RecyclableViewEntity, otherwise the cast throws ClassCastException
     * at bind time.
     */
    override fun onBindViewHolder(holder: BuyBoxWinnerBaseViewHolder<BuyBoxWinnerBaseViewEntity>, position: Int) {
        holder.bind(
            items[position] as RecyclableViewEntity,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyBoxWinnerBaseViewHolder<BuyBoxWinnerBaseViewEntity> {
        val type = BuyBoxWinnerViewType.fromViewType(viewType)
        val view = inflateItem(type.layoutId, parent)
        return when (type) {
            BuyBoxWinnerViewType.SKELETON -> BuyBoxWinnerSkeletonViewHolder(view)
            BuyBoxWinnerViewType.ERROR -> BuyBoxWinnerErrorViewHolder(view)
            BuyBoxWinnerViewType.CONTENT -> BuyBoxWinnerContentViewHolder(view)
        }
    }

    fun updateItems(updated: List<BuyBoxWinnerBaseViewEntity>) {
        // The diff must run before items is cleared: lhs is this same list, so clearing first
        // would diff an empty list against the new one.
        val result = calculateDiff(items, updated)
        items.clear()
        // Copying into items keeps later changes to the caller's list from reaching the adapter.
        items.addAll(updated)
        result.dispatchUpdatesTo(this)
    }

// region Helpers

    private fun inflateItem(@LayoutRes layoutId: Int, parent: ViewGroup): View =
        parent.inflaterFor().inflateLayout(layoutId, parent)

    private fun ViewGroup.inflaterFor(): LayoutInflater =
        context.layoutInflater

    private fun calculateDiff(
        lhs: List<BuyBoxWinnerBaseViewEntity>,
        rhs: List<BuyBoxWinnerBaseViewEntity>
    ): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(DefaultVelvarenDiffUtilCallback(lhs, rhs))

// endregion
}
