/*
 * Binds a show-all tile: clicks go through a debounced listener to the model's handler, and
 * margins come from the model's optional margin config. The view binding is created on first use
 * and reused for every later bind of this holder.
 */
package com.velvaren.syvazo.ui.lists.slider.viewholder

import android.view.View
import com.velvaren.syvazo.common.extension.setMarginsDp
import com.velvaren.syvazo.common.extension.setOnDebouncedClickListener
import com.velvaren.syvazo.common.viewbinding.LazyViewBindingProperty
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutBoxShowAllBinding
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.slider.model.ShowAllUiState

internal class SliderShowAllViewHolder(view: View) : ModelViewHolder<RecyclableViewEntity>(view) {
    /**
     * Binding is resolved lazily from the item view once, not on each bind.
     */
    private val viewBinding: MeaUiLayoutBoxShowAllBinding by LazyViewBindingProperty { viewHolder: SliderShowAllViewHolder ->
        MeaUiLayoutBoxShowAllBinding.bind(viewHolder.itemView)
    }

    override fun bind(model: RecyclableViewEntity, position: Int) {
        // Non-show-all models return early, keeping the previous listener and margins untouched.
        if (model !is ShowAllUiState) return
        bindBackground(model)
        bindMargins(model)
    }

    private fun bindBackground(model: ShowAllUiState) {
        viewBinding.root.setOnDebouncedClickListener(model.onClick)
    }

    private fun bindMargins(model: ShowAllUiState) {
        // With no margin config, all four values passed here are null.
        viewBinding.root.setMarginsDp(
            model.marginConfig?.left,
            model.marginConfig?.top,
            model.marginConfig?.right,
            model.marginConfig?.bottom
        )
    }
}
