/*
 * Bundles the state, size and optional link slot that each preview of ContentStatus renders.
 */
package com.velvaren.syvazo.ui.compose.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.ui.compose.status.model.ContentStatusSize
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState

@Immutable
data class ContentStatusParams(
    val state: ContentStatusUiState,
    val size: ContentStatusSize,
    val contentLink: @Composable (() -> Unit)?,
)
