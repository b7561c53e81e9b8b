/*
 * Describes one excluded cart entry as a row in the exclusions list, where creators and category
 * are optional.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * Marked immutable so Compose can treat equal instances as unchanged.
 */
@Immutable
data class InstallmentExclusionUiState(
    val id: String,
    val image: ImageUrls,
    val imageBackground: ColorEntity,
    val title: MarkupTextUiState,
    val creators: MarkupTextUiState?,
    val category: MarkupTextUiState?,
)
