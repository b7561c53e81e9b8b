/*
 * Feeds a fixed list of slider entries to a RecyclerView. It maps SliderItemUiState to the product
 * view type and ShowAllUiState to the show-all type, and throws for anything else.
 * SliderItemViewType supplies the layout and factory for each holder. A height set through
 * setItemHeight is applied only to product holders, right after they bind.
 */
package com.velvaren.syvazo.ui.components.slider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.ui.components.slider.tile.ShowAllUiState
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal class SliderItemsAdapter(
    private val products: List<RecyclableViewEntity>,
) : RecyclerView.Adapter<ModelViewHolder<in RecyclableViewEntity>>() {

    /**
     * Zero means no fixed height, so items keep their inflated layout height.
     */
    private var itemHeight = 0

    fun setItemHeight(height: Int) {
        // Sends no adapter notification, so only holders bound after this call get the new height.
        itemHeight = height
    }
    override fun getItemCount(): Int = products.size

    override fun getItemViewType(position: Int) = resolveViewType(position)

    override fun onBindViewHolder(
        holder: ModelViewHolder<in RecyclableViewEntity>,
        position: Int
    ) {
        holder.bind(products[position], position)
        (holder as? SliderItemViewHolder)?.adjustItemHeight()
    }

    /**
     * Type erasure stops the generic holder type from being checked at runtime, so this cast is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ModelViewHolder<in RecyclableViewEntity> = SliderItemViewType.fromViewType(viewType).run {
        parent.layoutInflater().inflateView(
            layoutRes,
            parent
        )
            .let(viewHolderFactory) as ModelViewHolder<in RecyclableViewEntity>
    }

    private fun resolveViewType(position: Int) =
        when (val product = products[position]) {
            is SliderItemUiState -> SliderItemViewType.PRODUCT.viewType
            is ShowAllUiState -> SliderItemViewType.SHOW_ALL.viewType
            else -> throw IllegalArgumentException("Unknown item type at position: $position.")
        }

    // Applies the fixed item height, if one was set and differs from the current one
    private fun SliderItemViewHolder.adjustItemHeight() {
        // Before the first layout itemView.height is 0, so a set height is still applied.
        if (itemHeight != 0 && itemView.height != itemHeight) {
            with(itemView) {
                layoutParams.height = itemHeight
                // Reassigning layoutParams makes the view request a new layout; changing the
                // height field alone does not.
                layoutParams = layoutParams
            }
        }
    }
}
