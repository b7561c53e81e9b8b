/*
 * Binds the two kinds of row in the product variants sheet. Both holders take the common entity
 * type and cast it to their own entity, so the adapter must pair each entity with the holder of
 * its view type; a mismatched pair throws ClassCastException at the cast. Each bind sets every
 * view and the row's click listener again, so a recycled row shows only its new entity.
 */
package com.velvaren.syvazo.product.variants.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.variants.viewentity.CommonVariantViewEntity
import com.velvaren.syvazo.product.variants.viewentity.ProductVariantViewEntity
import com.velvaren.syvazo.product.variants.viewentity.RecommendationVariantViewEntity

/** A row of the product variants sheet, bound to its entity. */
abstract class CommonVariantViewHolder<in T : CommonVariantViewEntity>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The adapter passes position, but neither holder here reads it.
     */
    abstract fun bind(entity: T, position: Int)
}

/** A variant: its cover, name and price; the product shown is marked selected. */
internal class ProductVariantViewHolder(view: View) : CommonVariantViewHolder<CommonVariantViewEntity>(view) {
    override fun bind(entity: CommonVariantViewEntity, position: Int) {
        entity as ProductVariantViewEntity
        itemView.requireViewById<ImageView>(R.id.product_variant_image).loadImage(entity.imageUrl)
        itemView.requireViewById<TextView>(R.id.product_variant_name).text = entity.name
        // A null price clears the text, so the row does not keep a recycled row's price.
        itemView.requireViewById<TextView>(R.id.product_variant_price).text = entity.price.orEmpty()
        // Setting isSelected on the whole row lets selector-based backgrounds mark the variant of
        // the product being shown.
        itemView.isSelected = entity.isSelected
        itemView.setOnClickListener { entity.onClick() }
    }
}

/** The recommended app: its tile, title and subtitle. */
internal class RecommendationVariantViewHolder(view: View) : CommonVariantViewHolder<CommonVariantViewEntity>(view) {
    override fun bind(entity: CommonVariantViewEntity, position: Int) {
        entity as RecommendationVariantViewEntity
        itemView.requireViewById<ImageView>(R.id.product_variant_recommendation_tile)
            .setImageResource(entity.recommendationUiState.tileResource)
        itemView.requireViewById<TextView>(R.id.product_variant_recommendation_title).text = entity.recommendationUiState.title
        itemView.requireViewById<TextView>(R.id.product_variant_recommendation_subtitle).text = entity.recommendationUiState.subtitle
        itemView.setOnClickListener { entity.onClick() }
    }
}
