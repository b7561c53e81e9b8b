/*
 * Bundles the handlers a tabs slider box needs: content callbacks, a more action, and a tab click
 * that receives the tab index.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.actions

import androidx.compose.runtime.Stable
import com.velvaren.syvazo.ui.compose.slider.common.actions.SliderContentCallbacks

@Stable
data class TabsSliderBoxCallbacks(
    val content: SliderContentCallbacks,
    val onMoreClick: () -> Unit,
    val onTabClick: (index: Int) -> Unit
) {
    companion object {
        /**
         * Instance whose handlers do nothing.
         */
        val empty = TabsSliderBoxCallbacks(
            content = SliderContentCallbacks.EMPTY,
            onMoreClick = {},
            onTabClick = {}
        )
    }
}
