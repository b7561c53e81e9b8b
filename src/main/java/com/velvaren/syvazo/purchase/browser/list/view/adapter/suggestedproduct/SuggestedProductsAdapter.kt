package com.velvaren.syvazo.purchase.browser.list.view.adapter.suggestedproduct

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.inflateChild
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.SuggestedProductViewEntity

/**
 * There is one view type, and the products list is only read here. The adapter never notifies
 * changes itself.
 */
class SuggestedProductsAdapter(
        val products: List<SuggestedProductViewEntity>,
) : RecyclerView.Adapter<SuggestedProductViewHolder>() {
    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: SuggestedProductViewHolder, position: Int) {
        holder.bindEntity(products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedProductViewHolder {
        // The parent is passed in so the item's layout params resolve against the RecyclerView.
        return SuggestedProductViewHolder(
            parent.layoutInflater().inflateChild(R.layout.mea_ui_layout_horizontal_recommended_product_item, parent)
        )
    }
}
