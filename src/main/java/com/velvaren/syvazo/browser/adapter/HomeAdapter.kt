/*
 * RecyclerView adapter for the home screen that mixes info banners with CMS box components.
 * Banners get view types from HomeViewType, and every other entity gets its type, view and binding
 * from the BoxesAdapterContract. New lists go through submitItems, which diffs them against the
 * current list and dispatches granular change events.
 */
package com.velvaren.syvazo.browser.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.browser.adapter.viewholder.HomeComponentViewHolder
import com.velvaren.syvazo.browser.adapter.viewholder.HomeInfoBannerViewHolder
import com.velvaren.syvazo.cms.view.BoxesAdapterContract
import com.velvaren.syvazo.common.extension.inflate
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.model.Layout
import com.velvaren.syvazo.common.view.adapter.DefaultVelvarenDiffUtilCallback
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal class HomeAdapter(
    private val contract: BoxesAdapterContract
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<RecyclableViewEntity> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * An InfoBannerUiState always maps to view type 100. All other entities take whatever number
     * the contract returns, which then decides the holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = items[position]) {
            is InfoBannerUiState -> HomeViewType.InfoBanner.viewType
            else -> contract.getViewType(boxEntity = item)
        }

    /**
     * View types listed in HomeViewType build banner holders, and all other types are handed to
     * the contract.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (HomeViewType.containsViewType(viewType))
            createInfoBannerViewHolder(parent, viewType)
        else
            createComponentViewHolder(parent, viewType)

    private fun createComponentViewHolder(parent: ViewGroup, viewType: Int) =
        HomeComponentViewHolder(
            delegate = contract.createView(viewType = viewType, container = parent)
        )

    private fun ViewGroup.inflateLayout(layout: Layout): View =
        layoutInflater.inflate(layout, this)

    /**
     * The when covers the sealed HomeViewType, so adding a subtype forces a new holder branch
     * here.
     */
    private fun createInfoBannerViewHolder(parent: ViewGroup, viewType: Int) =
        HomeViewType.findByViewType(viewType = viewType).run {
            val view = parent.inflateLayout(layout = layout)
            when (this) {
                is HomeViewType.InfoBanner -> HomeInfoBannerViewHolder(view)
            }
        }

    /**
     * The diff is computed against the old list before the swap, and the updates are dispatched
     * after it, so the adapter already reports the new size when RecyclerView reacts.
     */
    fun submitItems(newItems: List<RecyclableViewEntity>) {
        val diffResult = DiffUtil.calculateDiff(
            DefaultVelvarenDiffUtilCallback(oldList = items, newList = newItems)
        )
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Binding is chosen by holder type, and a holder that is neither kind is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ModelViewHolder<*>) {
            bindModelViewHolder(holder, item, position)
        } else if (holder is HomeComponentViewHolder) {
            holder.bind(viewEntity = item, position = position)
        }
    }

    private fun bindModelViewHolder(
        holder: ModelViewHolder<*>,
        viewEntity: RecyclableViewEntity,
        position: Int
    ) {
        when (holder) {
            is HomeInfoBannerViewHolder -> {
                // A banner holder is bound only when the entity really is an InfoBannerUiState;
                // otherwise it is left as is.
                if (viewEntity is InfoBannerUiState) {
                    holder.bind(model = viewEntity, position = position)
                }
            }
            else -> {
                /** Ignore */
            }
        }
    }
}
