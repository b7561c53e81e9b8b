/*
 * Data for the summary card: a markup label, a list of thumbnail assets and an optional markup
 * text that may be null.
 */
package com.velvaren.syvazo.feature.account.compose.section.productrate

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.asset.AssetUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class PendingProductsReviewViewUiState(
    val label: MarkupTextUiState,
    val thumbnails: List<AssetUiState>,
    val more: MarkupTextUiState?,
)
