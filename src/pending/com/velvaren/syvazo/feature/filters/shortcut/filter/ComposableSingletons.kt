/*
 * Keeps two composable lambdas as properties of objects, so each lambda is created once and the
 * same instance is reused wherever it is read. One draws a chip skeleton with the brush it is
 * given. The other draws an icon chip with a slider painter and a content description.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.velvaren.syvazo.feature.filters.shortcut.components.FilterShortcutIconChip
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsDefaults
import com.velvaren.syvazo.feature.filters.shortcut.filter.values.FilterShortcutResources
import com.velvaren.syvazo.ui.compose.chip.ChipSkeleton

internal object ComposableSingletons {

    object FilterShortcutsSliderKt {

        /**
         * The width is set from itemHeight, so the skeleton is exactly as wide as the configured
         * item height.
         */
        val chipSkeleton: @Composable (Brush) -> Unit = { brush ->
            ChipSkeleton(
                modifier = Modifier.width(FilterShortcutsDefaults.itemHeight),
                brush = brush
            )
        }

        /**
         * The text and painter are resolved inside the composable body, so they are looked up at
         * composition rather than when the object is initialized.
         */
        val stickyItemChip: @Composable () -> Unit = {
            FilterShortcutIconChip(
                contentDescription = FilterShortcutResources.Texts.stickyItemContentDescription(),
                painter = FilterShortcutResources.Painters.sliderHorizontal(),
                onClick = {}
            )
        }
    }
}
