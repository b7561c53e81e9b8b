/*
 * Immutable UI state for one card benefit: image URLs, an optional markup title, a required markup
 * subtitle and a named border color.
 */
package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class CardBenefitUiState(
    val image: ImageUrls,
    val title: MarkupTextUiState?,
    val subtitle: MarkupTextUiState,
    val borderColor: ColorName,
)
