package com.velvaren.syvazo.ui.compose.sheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The surface of a bottom sheet: the theme's surface colour with rounded top corners.
 */
@Composable
fun RoundedBottomSheetSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = VelvarenTheme.colors.surface,
        content = content,
    )
}
