package com.velvaren.syvazo.ui.compose.slider.actions

import androidx.compose.runtime.Stable
import com.velvaren.syvazo.ui.compose.slider.common.actions.SliderContentCallbacks

/**
 * Aggregated callbacks for the whole `[ SliderBox ]` item: the
 * [SliderContentCallbacks] of the strip plus the "more" click.
 */
@Stable
data class SliderBoxCallbacks(
    val content: SliderContentCallbacks,
    /**
     * Fired when the user taps the "more" button.
     */
    val onMoreClick: () -> Unit,
) {
    companion object {
        /**
         * No-op instance for hosts that need no actions: the "more" tap does nothing and the strip
         * uses SliderContentCallbacks.EMPTY.
         */
        val EMPTY: SliderBoxCallbacks = SliderBoxCallbacks(
            content = SliderContentCallbacks.EMPTY,
            onMoreClick = {},
        )
    }
}
