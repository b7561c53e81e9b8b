/*
 * Gathers the popover's drawable and string lookups into two objects, Painters and Texts. Each
 * function is composable because it resolves a resource through the current Compose context, so it
 * can only be called during composition.
 */
package com.velvaren.syvazo.feature.popover

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

public class PopoverResources {
    public object Painters {
        @Composable
        public fun close(): Painter = painterResource(R.drawable.ic_ui_close)
    }

    public object Texts {
        @Composable
        public fun closeContentDescription(): String = stringResource(R.string.popover_close_content_description)

        /**
         * Passes current and total as format arguments to the counter string in that order, so for
         * step 2 of 5 the call is counter(2, 5).
         */
        @Composable
        public fun counter(
            current: Int,
            total: Int,
        ): String = stringResource(R.string.popover_counter, current, total)

        @Composable
        public fun next(): String = stringResource(R.string.popover_next)

        @Composable
        public fun previous(): String = stringResource(R.string.popover_previous)
    }
}
