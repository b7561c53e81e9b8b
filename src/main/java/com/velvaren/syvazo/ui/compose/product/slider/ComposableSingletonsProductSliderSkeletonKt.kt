/*
 * Holds reusable composable lambdas that draw the product slider loading skeleton, either alone or
 * placed on the theme's background surface for previews.
 */
package com.velvaren.syvazo.ui.compose.product.slider

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object ComposableSingletonsProductSliderSkeletonKt {

    val skeletonContent: @Composable () -> Unit = {
        ProductSliderSkeleton()
    }

    // Skeleton content placed on a themed surface for previews
    val skeletonPreview: @Composable () -> Unit = {
        Surface(color = VelvarenTheme.colors.background, content = skeletonContent)
    }
}
