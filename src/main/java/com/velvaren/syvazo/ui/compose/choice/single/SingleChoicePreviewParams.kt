/*
 * Bundles one preview's state with the two slot lambdas that SingleChoicePreview hands to the item
 * preview.
 */
package com.velvaren.syvazo.ui.compose.choice.single

import androidx.compose.runtime.Composable

internal data class SingleChoicePreviewParams(
    val state: SingleChoiceUiState,
    val content: @Composable (SingleChoiceUiState) -> Unit,
    val trailingContent: @Composable (SingleChoiceUiState) -> Unit,
)
