/*
 * Holds one FilterHeader preview case; the defaults mean no badge and no info button.
 */
package com.velvaren.syvazo.feature.filters.components.header

data class HeaderPreviewParams(
    val title: String,
    val badgeCounter: String? = null,
    val showInfo: Boolean = false,
)
