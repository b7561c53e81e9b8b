/*
 * Inputs for one header preview case; every field except the title defaults to null, so each case
 * names only what it sets.
 */
package com.velvaren.syvazo.ui.compose.header.navigation.preview

import androidx.compose.runtime.Composable

data class HeaderNavigationPreviewParams(
    val title: String,
    val subtitle: String? = null,
    val onBackClick: (() -> Unit)? = null,
    val onCloseClick: (() -> Unit)? = null,
    val additionalAction: (@Composable () -> Unit)? = null,
)
