package com.velvaren.syvazo.ui.compose.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Applies vertical padding equal to [fontSize] converted to dp.
 *
 * @param fontSize The size used for the vertical padding. Defaults to `0.sp`.
 * @return A [Modifier] with the padding applied.
 */
@Composable
fun Modifier.velvarenFontPadding(
    fontSize: TextUnit = 0.sp
) = this.then(
    Modifier.padding(vertical = with(LocalDensity.current) { fontSize.toDp() })
)
