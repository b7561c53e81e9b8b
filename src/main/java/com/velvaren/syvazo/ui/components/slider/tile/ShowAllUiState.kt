/*
 * Carries optional margins, an optional width and a required click callback as an item a
 * recyclable list can hold.
 */
package com.velvaren.syvazo.ui.components.slider.tile

import com.velvaren.syvazo.ui.components.margin.MarginConfig
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

class ShowAllUiState(
    val marginConfig: MarginConfig? = null,
    val width: Int? = null,
    val onClick: () -> Unit
) : RecyclableViewEntity
