package com.velvaren.syvazo.ui.compose.card

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Colour and shadow come from VelvarenTheme; shape and clicks only via modifier.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) = Surface(
    modifier = modifier,
    color = VelvarenTheme.colors.surface,
    shadowElevation = VelvarenTheme.elevations.base,
    content = content,
)
