/*
 * Holds reusable composable lambdas that draw the product slider error state with a no-op click
 * handler, either alone or placed on a themed background surface.
 */
package com.velvaren.syvazo.ui.compose.product.slider

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal object ComposableSingletonsProductSliderErrorKt {

    val errorContent: @Composable () -> Unit = {
        ProductSliderError(onClick = {})
    }

    // Error content placed on a themed surface for previews
    val errorPreview: @Composable () -> Unit = {
        Surface(color = VelvarenTheme.colors.background, content = errorContent)
    }
}
