/*
 * Bundles a slider box's display state, its scroll memory and its callbacks into one recyclable
 * list item.
 */
package com.velvaren.syvazo.ui.lists.slider.model

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.slider.actions.SliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.slider.state.SliderBoxUiState
import com.velvaren.syvazo.ui.compose.slider.state.SliderScrollMemory
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

@Immutable
data class SliderUiState(
    val box: SliderBoxUiState,
    val scrollMemory: SliderScrollMemory,
    val callbacks: SliderBoxCallbacks,
) : RecyclableViewEntity
