/*
 * Supplies four sample asset states for Compose previews, each built from a single remote image
 * URL.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls

class AssetPreview : PreviewParameterProvider<AssetRemoteUiState> {
    /**
     * The index goes into the URL path, so each sample shows a different picture.
     */
    private val images = List(4) { index ->
        val url = ImageUrl("https://picsum.photos/id/$index/400/400")
        AssetRemoteUiState(
            ImageUrls.from(url)
        )
    }

    override val values: Sequence<AssetRemoteUiState> = images.asSequence()
}
