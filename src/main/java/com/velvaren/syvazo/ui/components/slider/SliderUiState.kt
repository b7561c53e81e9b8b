/*
 * Sealed root shared by the loaded and skeleton slider states; as a RecyclableViewEntity, any
 * state can be an item in a recycler list.
 */
package com.velvaren.syvazo.ui.components.slider

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal sealed class SliderUiState : RecyclableViewEntity {
    abstract val onMoreClick: (() -> Unit)?
    abstract val header: Label
    abstract val sliderActionButtonText: Label?
}
