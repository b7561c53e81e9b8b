package com.velvaren.syvazo.ui.compose.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stand-in icons for the item rows' previews: an empty icon-sized slot from each asset set, so a
 * preview shows where a leading or trailing icon goes.
 */
internal object Assets {
    object Platform {
        @Composable
        fun emptyIcon() = Box(Modifier.size(24.dp))
    }

    object Common {
        @Composable
        fun emptyIcon() = Box(Modifier.size(24.dp))
    }
}
