/*
 * Wraps composable content in a Surface coloured with the theme's box colour and given a slight
 * shadow.
 */
package com.velvaren.syvazo.ui.compose.background

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Passing any modifier replaces the default, so callers lose the 12 dp bottom padding unless they
 * add it back.
 */
@Composable
fun CardBackground(
    modifier: Modifier = Modifier.padding(bottom = 12.dp),
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = VelvarenTheme.colors.box,
        shadowElevation = 1.dp,
        content = content
    )
}
