/*
 * Supplies Compose previews with one SubscriptionVariantsUiState, previewSubscriptionVariantsData,
 * so each preview using this provider renders once.
 */
package com.velvaren.syvazo.variants.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.variants.view.SubscriptionVariantsUiState

internal class PreviewContent : PreviewParameterProvider<SubscriptionVariantsUiState> {
    override val values = listOf(previewSubscriptionVariantsData).asSequence()
}
