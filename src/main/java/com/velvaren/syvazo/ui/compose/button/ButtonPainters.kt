/*
 * Loads drawables d and r through painterResource, so both functions must be called during
 * composition.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.velvaren.syvazo.ui.compose.R

internal object ButtonPainters {
    @Composable
    fun checkedPainter(): Painter = painterResource(R.drawable.d)

    @Composable
    fun closePainter(): Painter = painterResource(R.drawable.r)
}
