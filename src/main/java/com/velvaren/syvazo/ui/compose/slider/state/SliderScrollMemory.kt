/*
 * Keeps a slider's last scroll offset in a plain var, so updating it triggers no recomposition.
 */
package com.velvaren.syvazo.ui.compose.slider.state

import androidx.compose.runtime.Stable
import com.velvaren.syvazo.ui.compose.slider.common.state.SliderScrollOffset

@Stable
class SliderScrollMemory {
    var scrollOffset: SliderScrollOffset = SliderScrollOffset.Initial
}
