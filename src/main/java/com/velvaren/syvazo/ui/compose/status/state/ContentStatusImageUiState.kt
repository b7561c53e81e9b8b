/*
 * A status image is either a set of remote image URLs or a local resource id whose colour defaults
 * to null.
 */
package com.velvaren.syvazo.ui.compose.status.state

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.ImageUrls

@Immutable
sealed interface ContentStatusImageUiState {
    @Immutable
    data class Remote(val imageUrl: ImageUrls) : ContentStatusImageUiState

    @Immutable
    data class Resource(
        val res: Int,
        val color: Int? = null
    ) : ContentStatusImageUiState
}
