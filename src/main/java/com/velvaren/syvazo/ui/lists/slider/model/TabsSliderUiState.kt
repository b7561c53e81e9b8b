/*
 * Tabbed counterpart of SliderUiState: the box state, scroll memory and callbacks of a tabs slider
 * in one recyclable entry.
 */
package com.velvaren.syvazo.ui.lists.slider.model

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.tabsslider.actions.TabsSliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderBoxUiState
import com.velvaren.syvazo.ui.compose.tabsslider.state.TabsSliderScrollMemory
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

@Immutable
data class TabsSliderUiState(
    val box: TabsSliderBoxUiState,
    val scrollMemory: TabsSliderScrollMemory,
    val callbacks: TabsSliderBoxCallbacks,
) : RecyclableViewEntity
