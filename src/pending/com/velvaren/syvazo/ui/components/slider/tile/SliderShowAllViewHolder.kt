/*
 * Binds a list row to a ShowAllUiState by setting the root view's click listener and margins from
 * it. A model of any other type makes bind do nothing, so the listener and margins from an earlier
 * bind stay on the view.
 */
package com.velvaren.syvazo.ui.components.slider.tile

import android.view.View

import com.velvaren.syvazo.common.extension.setClickListener
import com.velvaren.syvazo.common.extension.setMargins
import com.velvaren.syvazo.common.viewbinding.viewBinding
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutBoxShowAllBinding
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal class SliderShowAllViewHolder(view: View) : ModelViewHolder<RecyclableViewEntity>(view) {

    private val viewBinding by viewBinding(MeaUiLayoutBoxShowAllBinding::bind)

    override fun bind(model: RecyclableViewEntity, position: Int) {
        if (model is ShowAllUiState) {
            bindClick(model)
            bindMargins(model)
        }
    }

    private fun bindClick(state: ShowAllUiState) {
        viewBinding.root.setClickListener(state.onClick)
    }

    private fun bindMargins(state: ShowAllUiState) {
        // When marginConfig is null, every side is passed as null.
        viewBinding.root.setMargins(
            left = state.marginConfig?.left,
            top = state.marginConfig?.top,
            right = state.marginConfig?.right,
            bottom = state.marginConfig?.bottom
        )
    }
}
