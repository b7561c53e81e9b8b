/*
 * Renders any supported box entity as a vertical stack of plain text rows. `bind` clears the
 * stack, then adds a title row and one row per loaded item, with each item's click wired to its
 * row. A box with no content yet triggers its load callback instead. Some boxes also report a
 * display or view callback on each bind.
 */
package com.velvaren.syvazo.cms.view

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderContentUiState
import com.velvaren.syvazo.ui.lists.button.ButtonBoxViewEntity
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.ExpandableTextViewEntity
import com.velvaren.syvazo.ui.lists.featured.FeaturedUiState
import com.velvaren.syvazo.ui.lists.grid.GridLoadedUiState
import com.velvaren.syvazo.ui.lists.grid.GridSkeletonUiState
import com.velvaren.syvazo.ui.lists.promo.PromoBoxViewEntity
import com.velvaren.syvazo.ui.lists.rotator.models.RotatorItemUiState
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsUiState
import com.velvaren.syvazo.ui.lists.single.SingleUiState
import com.velvaren.syvazo.ui.lists.slider.model.SliderUiState
import com.velvaren.syvazo.ui.lists.slider.model.TabsSliderUiState

/**
 * A box of a list of boxes shown as plain rows: its title, then one row per item it holds (a
 * product, shortcut or tile), each doing the item's click. A box still loading asks for its
 * content when bound.
 */
class BoxViewHolder(parent: ViewGroup) : VelvarenComponentViewHolder(
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        /**
         * These are RecyclerView layout params because the holder's view is a direct child of the
         * list: full width, as tall as its rows.
         */
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {

    // This is the same view as `itemView`, kept as a `LinearLayout` so rows can be added.
    private val rows = itemView as LinearLayout

    override fun bind(viewEntity: RecyclableViewEntity, position: Int) {
        // Holders are reused, so the rows of the previous box must be cleared or they would pile
        // up under the new ones.
        rows.removeAllViews()
        when (viewEntity) {
            is SliderUiState -> {
                // The title row opens "more". Products are listed only when loaded, and load is
                // requested only while the content is a skeleton.
                row(viewEntity.box.header.title, viewEntity.callbacks.onMoreClick)
                products(viewEntity.box.content, viewEntity.callbacks.content.onLoad) { viewEntity.callbacks.content.onItemClick(it.productId) }
                // This is reported on every bind, whether or not the products have loaded.
                viewEntity.callbacks.content.onDisplayed()
            }
            is TabsSliderUiState -> {
                // The title row of a tabs slider has no click.
                row(viewEntity.box.header.title)
                products(viewEntity.box.content, viewEntity.callbacks.content.onLoad) { viewEntity.callbacks.content.onItemClick(it.productId) }
            }
            is ShortcutsUiState -> {
                row(viewEntity.title, viewEntity.onActionClick)
                // The load callback runs only when `items` is null, because `forEach` on a list
                // returns Unit and not null. An empty list therefore adds no rows and requests no
                // load.
                viewEntity.items?.forEach { row(it.title, it.onClick) } ?: viewEntity.onLoad()
                // Reported on each bind, loaded or not.
                viewEntity.onView()
            }
            is SingleUiState -> {
                row(viewEntity.title)
                // The product's click gets the row container as its view. With no product yet, a
                // load is requested.
                viewEntity.product?.let { row(it.product.title) { it.onClick(rows) } } ?: viewEntity.onLoad()
            }
            is FeaturedUiState -> {
                row(viewEntity.title)
                // As with single boxes, a null list triggers loading, while an empty one shows
                // only the title.
                viewEntity.products?.forEach { row(it.product.title) { it.onClick(rows) } } ?: viewEntity.onLoad()
            }
            is GridSkeletonUiState -> {
                row(viewEntity.gridTitle)
                // A skeleton grid always asks for its content when bound.
                viewEntity.onLoad()
            }
            is GridLoadedUiState -> {
                row(viewEntity.gridTitle)
                viewEntity.items.forEach { row(it.title, it.onItemClick) }
                // The action row appears only when an action text is present.
                viewEntity.actionText?.let { row(it, viewEntity.onActionClick) }
            }
            is PromoBoxViewEntity -> {
                row(viewEntity.title, viewEntity.onClickListener)
                // The promo title row carries the click; its text row, when present, is not
                // clickable.
                viewEntity.text?.let { row(it) }
            }
            is ButtonBoxViewEntity -> row(viewEntity.text, viewEntity.onClickListener)
            is ExpandableTextViewEntity -> {
                row(viewEntity.title)
                // Only collapsed text is shown, and tapping it calls the box's "more" listener.
                viewEntity.collapsedText?.let { row(it, viewEntity.onMoreButtonClickListener) }
            }
            is RotatorItemUiState -> viewEntity.onView()
        }
    }

    // Lists loaded products, asks for content while a skeleton shows, and adds nothing for an
    // error, with no retry.
    private fun products(content: SliderContentUiState, onLoad: () -> Unit, onClick: (ProductVerticalUiState) -> Unit) {
        when (content) {
            is SliderContentUiState.Loaded -> content.products.forEach { product -> row(product.title) { onClick(product) } }
            SliderContentUiState.Skeleton -> onLoad()
            SliderContentUiState.Error -> Unit
        }
    }

    // The label is resolved against the row container's context at bind time.
    private fun row(label: Label, onClick: (() -> Unit)? = null) = row(label.resolve(rows.context), onClick)

    // Rows without a click get no listener, so they stay non-clickable.
    private fun row(text: String, onClick: (() -> Unit)? = null) {
        rows.addView(TextView(rows.context).apply {
            this.text = text
            onClick?.let { click -> setOnClickListener { click() } }
        })
    }
}
