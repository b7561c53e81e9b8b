/*
 * Draws a small circular badge holding a text label, with its fill and text colors and text style
 * taken from the theme. Two previews show a single-digit label and an overflow label. The caller
 * formats the label, so any string is accepted as is.
 */
package com.velvaren.syvazo.ui.compose.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.modifier.squareLayout
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun BadgeNumber(
    modifier: Modifier = Modifier,
    numberText: String,
) {
    // The caller's modifier comes first, and the 16 dp minimum size applies after it. The circle
    // clip comes before the fill so the fill is cut to a circle. The 4 dp padding comes after the
    // fill, so the colored area extends 4 dp beyond the text on each side.
    Box(
        modifier = modifier
            .sizeIn(minWidth = 16.dp, minHeight = 16.dp)
            .clip(CircleShape)
            .background(VelvarenTheme.colors.badgeBackground)
            .padding(4.dp)
            .squareLayout(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = numberText,
            color = VelvarenTheme.colors.badgeText,
            style = VelvarenTheme.typography.badge,
        )
    }
}

@Preview
@Composable
private fun BadgeNumberSingleDigitPreview() {
    BadgeNumber(numberText = "9")
}

/**
 * The "99+" case shows a label wider than one digit inside the same circular badge.
 */
@Preview
@Composable
private fun BadgeNumberOverflowPreview() {
    BadgeNumber(numberText = "99+")
}
