/*
 * Holds card-category preview values; only title is required, the rest default to unselected and
 * enabled.
 */
package com.velvaren.syvazo.ui.compose.card.category

import com.velvaren.syvazo.domain.ImageUrls

data class CardCategoryPreviewParams(
    val title: String,
    val subtitle: String? = null,
    val imageUrls: ImageUrls? = null,
    val selected: Boolean = false,
    val enabled: Boolean = true
)
