/*
 * Wraps the collapsible banner in a full-width preview around a state assigned from outside.
 */
package com.velvaren.syvazo.ui.compose.markup.collapsible

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class MarkupInfoBannerCollapsiblePreviewContent {
    /**
     * The state must be assigned before renderPreview runs. Reading an unset lateinit property
     * throws.
     */
    lateinit var state: MarkupInfoBannerCollapsibleUiState

    @Composable
    fun renderPreview() {
        MarkupInfoBannerCollapsible(
            modifier = Modifier.fillMaxWidth(),
            state = state,
        )
    }

}
