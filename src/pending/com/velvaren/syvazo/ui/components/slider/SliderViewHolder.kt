/*
 * Hosts a whole slider as one row of an outer list and passes its SliderUiState, loaded or
 * skeleton, to sliderView.
 */
package com.velvaren.syvazo.ui.components.slider

import android.view.View
import com.velvaren.syvazo.common.viewbinding.LazyViewBindingProperty
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutBoxSliderBinding
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal class SliderViewHolder(
    view: View,
) : VelvarenComponentViewHolder(view) {
    private val viewBinding by LazyViewBindingProperty { viewHolder: SliderViewHolder ->
        MeaUiLayoutBoxSliderBinding.bind(viewHolder.itemView)
    }

    override fun bind(
        viewEntity: RecyclableViewEntity,
        position: Int,
    ) {
        // Entities that are not a SliderUiState return here, leaving the slider with its previous
        // content.
        val model = viewEntity as? SliderUiState ?: return
        viewBinding.sliderView.bindState(model)
    }
}
