package com.velvaren.syvazo.ui.compose.item

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Represents the container color for this button, with the
 * defaults.
 *
 * - [containerColor] is the container color of this button.
 * @see [ItemExpandableDefaults.primaryItemExpandableColors]
 */
@Immutable
class ItemExpandableColors(
    val containerColor: Color,
)
