/*
 * Shows the instant-purchase recommendations in a RecyclerView, mixing recommended-product rows
 * with a rating row. setEntities replaces the whole list. getItemViewType maps each entity class
 * to a view type code, onCreateViewHolder turns that code back into a layout and a holder factory,
 * and onBindViewHolder passes the entity to the holder. The view type enum is the shared mapping,
 * so both directions must stay in step.
 */
package com.velvaren.syvazo.instantpurchase.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.instantpurchase.view.viewholder.InstantPurchaseRecommendationsViewHolder
import com.velvaren.syvazo.instantpurchase.viewmodel.InstantPurchaseRatingViewEntity
import com.velvaren.syvazo.instantpurchase.viewmodel.InstantPurchaseRecommendationViewEntity
import com.velvaren.syvazo.instantpurchase.viewmodel.InstantPurchaseRecommendedProductViewEntity

internal class InstantPurchaseRecommendationsAdapter : RecyclerView.Adapter<InstantPurchaseRecommendationsViewHolder>() {
    /**
     * Starts empty, so nothing shows before setEntities is called.
     */
    private var entities = emptyList<InstantPurchaseRecommendationViewEntity>()

    override fun getItemCount(): Int = entities.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so every subtype of the entity class needs a view type here
        // or the code will not compile.
        return when (entities[position]) {
            is InstantPurchaseRecommendedProductViewEntity ->
                InstantPurchaseRecommendationsItemViewType.RECOMMENDED_PRODUCT
            is InstantPurchaseRatingViewEntity ->
                InstantPurchaseRecommendationsItemViewType.RECOMMENDATIONS_RATING
        }.viewType
    }

    override fun onBindViewHolder(viewHolder: InstantPurchaseRecommendationsViewHolder, position: Int) {
        val viewModel = entities[position]
        viewHolder.bind(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstantPurchaseRecommendationsViewHolder {
        // Reverses the code produced by getItemViewType, which selects the matching layout and
        // holder factory.
        val viewBindingType = InstantPurchaseRecommendationsItemViewType.fromViewType(viewType)
        val view = parent.layoutInflater().inflateView(viewBindingType.layoutRes, parent)
        return viewBindingType.viewHolderFactory.invoke(view)
    }

    /**
     * Keeps the given list reference and redraws every row, without computing a diff.
     */
    fun setEntities(entities: List<InstantPurchaseRecommendationViewEntity>) {
        this.entities = entities
        notifyDataSetChanged()
    }
}
