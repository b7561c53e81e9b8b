/*
 * Shows a primary-colored circular progress indicator centered across the available width.
 */
package com.velvaren.syvazo.user.lists.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun Loading(
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth keeps the Box as wide as its parent. wrapContentSize then lets the inner area
    // shrink to the indicator's size and centers it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(),
    ) {
        // The padding comes after align, so the 16.dp margin surrounds the spinner inside the
        // centered area.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(16.dp),
            color = VelvarenTheme.colors.primary,
        )
    }
}
