/*
 * Describes one header section preview: a title, optional badge text and trailing content.
 */
package com.velvaren.syvazo.ui.compose.header.section.preview

import androidx.compose.runtime.Composable

data class HeaderSectionPreviewParams(
    val title: String,
    val badgeCounter: String? = null,
    val trailingAction: @Composable () -> Unit = {},
)
