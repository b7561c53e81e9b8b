/*
 * Draws the sheet surface with rounded top corners that shrink as offset changes. offsetToPadding
 * turns offset into a target radius, and animateDpAsState eases the shown radius toward that
 * target over 100 ms, so sudden changes in offset don't make the corners snap. Only the top
 * corners are rounded.
 */
package com.velvaren.syvazo.ui.compose.sheet

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.velvaren.syvazo.common.view.view.computeMorphProgress
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun MorphingBottomSheetSurface(
    modifier: Modifier = Modifier,
    offset: Float = 0f,
    content: @Composable () -> Unit,
) {
    // Recomputed only when offset changes, because remember is keyed on it.
    val padding = remember(offset) { offsetToPadding(offset) }
    val cornerRadius by animateDpAsState(
        targetValue = padding,
        animationSpec = tween(durationMillis = 100, easing = LinearOutSlowInEasing),
        label = "MorphingBottomSheetSurface",
    )
    Surface(
        modifier = modifier,
        shape =
            RoundedCornerShape(
                topStart = cornerRadius,
                topEnd = cornerRadius,
            ),
        color = VelvarenTheme.colors.surface,
        content = content,
    )
}

/**
 * Interpolates linearly from 16 dp down to 0 dp by the progress that computeMorphProgress returns:
 * progress 0 gives 16 dp, 0.5 gives 8 dp and 1 gives 0 dp.
 */
private fun offsetToPadding(offset: Float): Dp = lerp(16.dp, 0.dp, computeMorphProgress(offset))

@Preview
@Composable
private fun Preview(offset: Float) {
    MaterialTheme {
        MorphingBottomSheetSurface(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(200.dp),
            offset = offset,
            content = {},
        )
    }
}
