package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shared non-capturing composable lambda used by AssetGroup; draws each image as an AssetCircle.
 */
internal object ComposableSingletonsAssetGroup {
    /**
     * Held in an object so every caller reuses one lambda instance. Sizes are fixed to
     * rectSmallSizes, and only the modifier varies.
     */
    val assetGroupLambda: @Composable RowScope.(modifier: Modifier, image: AssetRemoteUiState) -> Unit =
        { modifier, image ->
            AssetCircle(
                modifier = modifier,
                state = image,
                sizes = AssetCircleDefaults.rectSmallSizes
            )
        }
}
