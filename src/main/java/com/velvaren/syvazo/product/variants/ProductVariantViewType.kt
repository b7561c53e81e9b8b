/*
 * Ties each row kind of the product variants sheet to the number that RecyclerView uses as its
 * view type, to its layout and to the constructor of its holder. An adapter can therefore inflate
 * and build a row from the view type alone.
 */
package com.velvaren.syvazo.product.variants

import android.view.View
import androidx.annotation.LayoutRes
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.variants.viewentity.CommonVariantViewEntity
import com.velvaren.syvazo.product.variants.viewholder.CommonVariantViewHolder
import com.velvaren.syvazo.product.variants.viewholder.ProductVariantViewHolder
import com.velvaren.syvazo.product.variants.viewholder.RecommendationVariantViewHolder

/** The kinds of row of the product variants sheet, each with its layout and view holder. */
internal enum class ProductVariantViewType(
    val viewType: Int,
    @LayoutRes val layoutId: Int,
    val createViewHolder: (View) -> CommonVariantViewHolder<CommonVariantViewEntity>,
) {
    PRODUCT_VARIANT(0, R.layout.mea_product_variant_item, ::ProductVariantViewHolder),
    RECOMMENDATION(1, R.layout.mea_product_variant_recommendation_item, ::RecommendationVariantViewHolder);

    companion object {
        /**
         * Looks the entry up by its stored number, not by its ordinal; a number with no entry
         * makes first throw NoSuchElementException.
         */
        fun fromViewType(viewType: Int): ProductVariantViewType = entries.first { it.viewType == viewType }
    }
}
