package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls

/**
 * A picture loaded from the backend, with its light and dark theme addresses.
 */
@Immutable
data class AssetRemoteUiState(
    val imageUrls: ImageUrls,
) : AssetUiState
