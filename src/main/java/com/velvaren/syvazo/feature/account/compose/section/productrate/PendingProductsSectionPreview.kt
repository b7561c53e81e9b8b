/*
 * Supplies preview states for the section through Compose's PreviewParameterProvider. It yields
 * two Content values that differ only in whether the optional "more" text is set. Both use the
 * same label and the first three assets from AssetPreview.
 */
package com.velvaren.syvazo.feature.account.compose.section.productrate

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductsReviewUiState.Content
import com.velvaren.syvazo.ui.compose.asset.AssetPreview
import com.velvaren.syvazo.ui.compose.asset.AssetUiState
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class PendingProductsSectionPreview : PreviewParameterProvider<PendingProductsReviewUiState> {
    /**
     * Declared before values because property initializers run in declaration order, and building
     * values calls sampleThumbnails, which reads this field.
     */
    private val assetPreview = AssetPreview()

    override val values: Sequence<PendingProductsReviewUiState> = sequenceOf(
        contentWithoutMore(),
        contentWithMore(),
    )

    /**
     * take(3) returns fewer items without error if AssetPreview supplies fewer than three.
     */
    private fun sampleThumbnails(): List<AssetUiState> {
        return assetPreview.values.take(3).toList()
    }

    /**
     * Setting more to null previews the card without its extra text.
     */
    fun contentWithoutMore(): Content {
        return Content(
            reviews = PendingProductsReviewViewUiState(
                label = MarkupTextUiState.from(MarkupExample.contentPrimary("[b]78 produktów[b]\nczeka na Twoją ocenę")),
                thumbnails = sampleThumbnails(),
                more = null,
            ),
        )
    }

    fun contentWithMore(): PendingProductsReviewUiState {
        return Content(
            reviews = PendingProductsReviewViewUiState(
                label = MarkupTextUiState.from(MarkupExample.contentPrimary("[b]78 produktów[b]\nczeka na Twoją ocenę")),
                thumbnails = sampleThumbnails(),
                more = MarkupTextUiState.from(MarkupExample.contentSecondary("+4")),
            ),
        )
    }
}
