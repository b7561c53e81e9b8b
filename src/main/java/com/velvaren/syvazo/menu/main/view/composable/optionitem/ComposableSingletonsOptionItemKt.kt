/*
 * Holds a single preview lambda that renders an option item with a five-word placeholder title, a
 * drawable resource and a click handler that does nothing.
 */
package com.velvaren.syvazo.menu.main.view.composable.optionitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.R

object ComposableSingletonsOptionItemKt {
    /**
     * Exposed as a plain static field, and being a var it can be reassigned.
     */
    @JvmField
    var optionItemPreview: @Composable () -> Unit = {
        OptionItem(
            state = OptionItemUiState(
                title = Label.of(LoremIpsum(5).values.first()),
                image = R.drawable.b,
                onClick = {},
            ),
        )
    }
}
