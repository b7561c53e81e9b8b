/*
 * Stores two composable lambdas for the benefits footer as single shared values: a button that
 * fills its row's height and a small circular thumbnail cropped to fill its circle. Callers reuse
 * these instances rather than creating new lambdas.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.velvaren.syvazo.ui.compose.asset.AssetCircle
import com.velvaren.syvazo.ui.compose.asset.AssetCircleDefaults
import com.velvaren.syvazo.ui.compose.asset.AssetRemoteUiState

internal object ComposableSingletonsBenefitsFooterViewKt {
    val footerButton: @Composable () -> Unit = {
        BenefitsFooterButtonFlex(
            modifier = Modifier.fillMaxHeight()
        )
    }

    /**
     * The caller supplies the modifier and thumbnail state, and the RowScope receiver lets this be
     * invoked only inside a Row.
     */
    val thumbnailCircle: @Composable RowScope.(Modifier, AssetRemoteUiState) -> Unit = { modifier, thumbnail ->
        AssetCircle(
            modifier = modifier,
            state = thumbnail,
            scale = ContentScale.Crop,
            sizes = AssetCircleDefaults.smallSizes
        )
    }
}
