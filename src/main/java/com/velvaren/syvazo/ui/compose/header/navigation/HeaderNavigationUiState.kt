/*
 * Immutable state for a navigation header: a title, an optional subtitle and an optional close
 * handler.
 */
package com.velvaren.syvazo.ui.compose.header.navigation

import androidx.compose.runtime.Immutable

@Immutable
data class HeaderNavigationUiState(
    val title: String,
    val subtitle: String?,
    val onCloseClick: (() -> Unit)?,
) {
    companion object {
        /**
         * Gives a blank title with both optional parts null, and builds a new instance on each
         * call.
         */
        fun empty(): HeaderNavigationUiState =
            HeaderNavigationUiState(
                title = "",
                subtitle = null,
                onCloseClick = null,
            )
    }
}
