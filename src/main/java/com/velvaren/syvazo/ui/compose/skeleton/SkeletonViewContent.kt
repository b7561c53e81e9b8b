package com.velvaren.syvazo.ui.compose.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

/** A [SkeletonView] with the theme's colours: [content] paints its placeholders with the shimmer brush. */
@Composable
fun skeletonView(content: @Composable (Brush) -> Unit) = SkeletonView(content = content)
