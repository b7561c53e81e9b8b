/*
 * Shows variant rows in a RecyclerView and picks each row's layout and holder from the item's
 * runtime class. getItemViewType turns an item into a ProductVariantViewType integer.
 * onCreateViewHolder maps that integer back to build the holder, and onBindViewHolder passes the
 * item and its position to it.
 */
package com.velvaren.syvazo.product.variants

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.view.adapter.DefaultVelvarenDiffUtilItemCallback
import com.velvaren.syvazo.product.variants.viewentity.CommonVariantViewEntity
import com.velvaren.syvazo.product.variants.viewentity.ProductVariantViewEntity
import com.velvaren.syvazo.product.variants.viewentity.RecommendationVariantViewEntity
import com.velvaren.syvazo.product.variants.viewholder.CommonVariantViewHolder

/**
 * Items are compared with DefaultVelvarenDiffUtilItemCallback when a new list is submitted.
 */
internal class ProductVariantsAdapter :
    ListAdapter<
        CommonVariantViewEntity,
        CommonVariantViewHolder<CommonVariantViewEntity>,
        >(DefaultVelvarenDiffUtilItemCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Only ProductVariantViewEntity and RecommendationVariantViewEntity are handled. Any other
        // CommonVariantViewEntity subtype throws here, so a new subtype needs its own branch.
        return when (getItem(position)) {
            is ProductVariantViewEntity -> ProductVariantViewType.PRODUCT_VARIANT
            is RecommendationVariantViewEntity -> ProductVariantViewType.RECOMMENDATION
            else -> throw IllegalArgumentException("Unexpected view type ${getItem(position)}.")
        }.viewType
    }

    override fun onBindViewHolder(
        holder: CommonVariantViewHolder<CommonVariantViewEntity>, position: Int
    ) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CommonVariantViewHolder<CommonVariantViewEntity> {
        // viewType is the value getItemViewType returned, so fromViewType must reverse that
        // mapping exactly.
        val productVariantViewType = ProductVariantViewType.fromViewType(viewType)
        return productVariantViewType.createViewHolder(
            parent.layoutInflater().inflateView(productVariantViewType.layoutId, parent)
        )
    }
}
