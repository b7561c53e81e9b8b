/*
 * Holds a loaded slider's header, item list, start position and optional display and click
 * callbacks. Only items and startPosition are var, so they can change after construction; every
 * other field is fixed.
 */
package com.velvaren.syvazo.ui.components.slider

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.tooltip.TooltipViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal data class SliderLoadedUiState(
    override val header: Label,
    var items: List<RecyclableViewEntity>,
    override val sliderActionButtonText: Label? = null,
    override val onMoreClick: (() -> Unit)? = null,
    val id: Int = 0,
    var startPosition: Int = 0,
    val addParentMarginBottom: Boolean = true,
    val sponsoredAdTooltip: TooltipViewEntity? = null,
    val onAdsPlacementDisplay: (() -> Unit)? = null,
    val onSliderBoxDisplay: (() -> Unit)? = null,
    val onSliderBoxItemVisible: ((RecyclableViewEntity?) -> Unit)? = null,
) : SliderUiState()
