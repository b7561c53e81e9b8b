/*
 * Recyclable list entry for one slider tab, its selection flag and its selection callback.
 */
package com.velvaren.syvazo.ui.lists.slider.model

import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * All properties are var, so changing one also changes this object's equals and hashCode results.
 */
data class SliderTabUiState(
    var isSelected: Boolean,
    var tab: SliderTab,
    var onTabSelected: (SliderTab) -> Unit
) : RecyclableViewEntity
