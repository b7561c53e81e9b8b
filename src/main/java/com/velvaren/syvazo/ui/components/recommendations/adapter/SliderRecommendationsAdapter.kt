/*
 * Binds a mixed list of recommended products and a show-all tile to slider rows. The layout
 * resource id serves as the view type, so onCreateViewHolder inflates it directly, and
 * onBindViewHolder dispatches on the item's class. submitList replaces the whole list and redraws
 * every row.
 */
package com.velvaren.syvazo.ui.components.recommendations.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import com.velvaren.syvazo.ui.lists.slider.model.ShowAllUiState

/**
 * The recommendations slider's rows: each recommended product (picture, title, creators, price and
 * a cart button that says whether it is in the cart) and the "show all" tile that may close it.
 */
class SliderRecommendationsAdapter : RecyclerView.Adapter<SliderRecommendationsAdapter.Holder>() {

    /**
     * Holds RecommendedProductUiState and ShowAllUiState items; any other type gets the product
     * layout but is bound to nothing.
     */
    private var items: List<Any> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Any>) {
        items = list
        // There is no diffing, so each submitList rebinds every visible row.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Returns the layout resource id itself, which onCreateViewHolder receives as viewType and
     * inflates.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is ShowAllUiState) R.layout.mea_recommendations_item_show_all else R.layout.mea_recommendations_item_product

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is RecommendedProductUiState -> holder.bind(item)
            is ShowAllUiState -> holder.itemView.setOnClickListener { item.onClick() }
        }
    }

    /** A row of the slider. */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: RecommendedProductUiState) {
            val context = itemView.context
            itemView.requireViewById<ImageView>(R.id.recommendation_image).loadImage(item.thumbnail)
            itemView.requireViewById<TextView>(R.id.recommendation_title).text = item.title.getText(context)
            itemView.requireViewById<TextView>(R.id.recommendation_creators).text = item.creators.getText(context)
            itemView.requireViewById<TextView>(R.id.recommendation_price).text = item.price.price.getText(context)
            itemView.requireViewById<Button>(R.id.recommendation_cart).apply {
                setText(if (item.isInCart) R.string.recommendation_in_cart else R.string.recommendation_add_to_cart)
                // The button's selected state mirrors isInCart, as its text does.
                isSelected = item.isInCart
                setOnClickListener { item.onAddToCartClickAction() }
            }
            // Listeners are set again on every bind, so a recycled row always calls the current
            // item's actions.
            itemView.setOnClickListener { item.onProductClick() }
        }
    }
}
