/*
 * On each scroll event, checks every visible row and reports the index of each product row found.
 * A row counts only when its holder is a component holder wrapping a product holder. Its product
 * comes from the item view's tag, and the index calculator's result is passed on unless it is -1.
 */
package com.velvaren.syvazo.search.product.result.view

import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.forEachVisibleItemPosition
import com.velvaren.syvazo.domain.product.analytics.ProductHolder
import com.velvaren.syvazo.search.product.result.adapter.viewholder.SearchResultsVelvarenComponentViewHolder
import com.velvaren.syvazo.search.product.result.analytics.VisibleProductIndexCalculator
import com.velvaren.syvazo.ui.lists.product.ProductViewHolder

internal class DisplaySearchItemScrollListener(
    private val onPositionChanged: (position: Int) -> Unit,
    private val visibleProductIndexCalculator: VisibleProductIndexCalculator
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // One scroll event can call onPositionChanged several times, once per visible product that
        // has an index.
        recyclerView.forEachVisibleItemPosition { position ->
            notifyProductVisible(recyclerView, position)
        }
    }

    fun notifyProductVisible(recyclerView: RecyclerView, position: Int) {
        // A null holder for a position that is not laid out, and any other holder type, falls
        // through the when with no effect.
        when (val viewHolder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(position)) {
            is SearchResultsVelvarenComponentViewHolder<*> -> {
                when (viewHolder.componentViewHolder()) {
                    is ProductViewHolder -> {
                        // The tag must hold a ProductHolder; the hard cast throws otherwise.
                        val productHolder = requireNotNull(viewHolder).itemView.tag as ProductHolder

                        // -1 marks a product without a visible index
                        visibleProductIndexCalculator
                            .calculateIndex(productHolder)
                            .takeIf { it != -1 }
                            ?.let { index ->
                                onPositionChanged(index)
                            }
                    }
                }
            }
        }
    }
}
