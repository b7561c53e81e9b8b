package com.velvaren.syvazo.cms.view

import android.view.ViewGroup
import com.velvaren.syvazo.ui.lists.adfooter.AdFooterBoxViewEntity
import com.velvaren.syvazo.ui.lists.button.ButtonBoxViewEntity
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentType
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.ExpandableTextViewEntity
import com.velvaren.syvazo.ui.lists.featured.FeaturedUiState
import com.velvaren.syvazo.ui.lists.grid.GridUiState
import com.velvaren.syvazo.ui.lists.promo.PromoBoxViewEntity
import com.velvaren.syvazo.ui.lists.rotator.models.RotatorItemUiState
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsUiState
import com.velvaren.syvazo.ui.lists.single.SingleUiState
import com.velvaren.syvazo.ui.lists.slider.model.SliderUiState
import com.velvaren.syvazo.ui.lists.slider.model.TabsSliderUiState

/**
 * Component types handled by the boxes adapter.
 */
val componentTypes = VelvarenComponentType.entries + VelvarenComponentType.PRODUCT + VelvarenComponentType.ANIMATED_TEXT

/**
 * Tells the boxes adapter the view type of a box entity (the place of its kind in [componentTypes])
 * and creates the view holder of a view type.
 */
class BoxesAdapterContract {

    fun getViewType(boxEntity: RecyclableViewEntity): Int = componentTypes.indexOf(
        when (boxEntity) {
            is AdFooterBoxViewEntity -> VelvarenComponentType.AD_FOOTER
            is ButtonBoxViewEntity -> VelvarenComponentType.BUTTON
            is FeaturedUiState -> VelvarenComponentType.FEATURED
            is GridUiState -> VelvarenComponentType.GRID
            is PromoBoxViewEntity -> VelvarenComponentType.PROMO
            is RotatorItemUiState -> VelvarenComponentType.ROTATOR
            is ShortcutsUiState -> VelvarenComponentType.SHORTCUTS
            is SingleUiState -> VelvarenComponentType.SINGLE
            is SliderUiState -> VelvarenComponentType.SLIDER
            is TabsSliderUiState -> VelvarenComponentType.TABS_SLIDER
            is ExpandableTextViewEntity -> VelvarenComponentType.TEXT
            else -> throw IllegalArgumentException("No box view type for $boxEntity")
        }
    )

    /** A holder that shows a box of any of the [componentTypes] in [container]. */
    fun createView(viewType: Int, container: ViewGroup): VelvarenComponentViewHolder = BoxViewHolder(container)
}
