/*
 * Holds a banner action's label and click callback; @Immutable lets Compose skip unchanged
 * recompositions.
 */
package com.velvaren.syvazo.ui.compose.markup

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class MarkupInfoBannerActionUiState(
    val title: MarkupTextUiState,
    val onClick: () -> Unit,
)
