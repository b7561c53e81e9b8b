/*
 * Holds a group's images, typed as Any, with a visible count that defaults to three.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Immutable

@Deprecated("")
@Immutable
data class AssetGroupUiState(
    val images: List<Any>,
    val maxVisible: Int = 3,
) {
    companion object
}
