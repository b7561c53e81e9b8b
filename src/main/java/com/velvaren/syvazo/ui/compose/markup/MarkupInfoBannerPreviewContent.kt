/*
 * Holds a banner state in a lateinit field and draws it full width. Reading state before it is set
 * throws UninitializedPropertyAccessException.
 */
package com.velvaren.syvazo.ui.compose.markup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class MarkupInfoBannerPreviewContent {
    lateinit var state: MarkupInfoBannerUiState

    @Composable
    fun content() {
        MarkupInfoBanner(modifier = Modifier.fillMaxWidth(), state = state)
    }
}
