package com.velvaren.syvazo.ui.compose.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * The check and close icons of the buttons; composable, as the painters are remembered in
 * composition.
 */
internal object ButtonPainters {
    @Composable
    fun checkedPainter(): Painter = rememberVectorPainter(Icons.Filled.Check)

    @Composable
    fun closePainter(): Painter = rememberVectorPainter(Icons.Filled.Close)
}
