/*
 * Supplies sample BenefitsFooterUiState values for Compose previews. It builds one footer state
 * from the first three sample assets of AssetPreview and sets maxThumbnails to three.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.ui.compose.asset.AssetPreview
import com.velvaren.syvazo.ui.compose.asset.AssetUiState

class BenefitsFooterPreview : PreviewParameterProvider<BenefitsFooterUiState> {

    companion object

    private val assetPreview = AssetPreview()

    /**
     * take(3) returns fewer items if AssetPreview has fewer than three values.
     */
    fun firstValues(): List<AssetUiState> =
        assetPreview.values.take(3).toList()

    /**
     * The getter rebuilds the sequence and its state on every access, and it yields exactly one
     * footer state.
     */
    override val values: Sequence<BenefitsFooterUiState>
        get() = sequenceOf(
            BenefitsFooterUiState(
                thumbnails = firstValues(),
                maxThumbnails = 3,
                text = "Pokaż więcej (4)".toLabel(),
            )
        )
}
