/*
 * Binds a product-count entry by putting its label into the row view, which is cast to TextView.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.view

import android.view.View
import android.widget.TextView
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

class PromotionDetailsViewHolder(view: View) : VelvarenComponentViewHolder(view) {

    /**
     * This casts without checking, so the adapter must pair this holder only with
     * ProductCountViewEntity items and a layout whose root is a TextView.
     */
    override fun bind(viewEntity: RecyclableViewEntity, position: Int) {
        (viewEntity as ProductCountViewEntity).also {
            (itemView as TextView).setLabel(it.productCount)
        }
    }
}
