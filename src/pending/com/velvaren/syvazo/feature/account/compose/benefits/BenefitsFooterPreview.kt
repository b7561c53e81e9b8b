package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.markupText
import com.velvaren.syvazo.ui.compose.asset.AssetPreview

class BenefitsFooterPreview : PreviewParameterProvider<BenefitsFooterUiState> {

    companion object

    private val assetPreview = AssetPreview()

    /**
     * Takes at most three assets, or fewer if the preview source has fewer.
     */
    fun firstValues(): List<AssetUiState> =
        assetPreview.values.take(3).toList()

    /**
     * benefitsCount matches the three items; the number in the label is literal text, not derived
     * from it.
     */
    override val values: Sequence<BenefitsFooterUiState>
        get() = sequenceOf(
            BenefitsFooterUiState(
                items = firstValues(),
                benefitsCount = 3,
                buttonLabel = "Pokaż więcej (4)".markupText,
            )
        )
}
