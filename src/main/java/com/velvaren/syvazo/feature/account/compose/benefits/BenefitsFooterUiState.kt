/*
 * Holds the footer's markup label, the cap on how many thumbnails show, and the thumbnail assets,
 * as one immutable value for Compose.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.asset.AssetUiState

@Immutable
data class BenefitsFooterUiState(
    internal val text: Label,
    internal val maxThumbnails: Int,
    internal val thumbnails: List<AssetUiState>,
)
