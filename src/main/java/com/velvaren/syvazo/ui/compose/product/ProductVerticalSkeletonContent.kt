package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/** The loading placeholder of one vertical product tile, painted with the shimmer [brush]. */
@Composable
fun productVerticalSkeleton(modifier: Modifier = Modifier, brush: Brush) =
    ProductVerticalSkeleton(modifier = modifier, brush = brush)
