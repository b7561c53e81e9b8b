/*
 * Holds the display data for one installment variant: its identifier, whether it can be picked and
 * is picked, its image, markup title and description, and an optional banner.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentVariantUiState(
    val id: InstallmentVariantId,
    val enabled: Boolean,
    val selected: Boolean,
    val image: ImageUrls,
    val title: MarkupTextUiState,
    val description: MarkupTextUiState,
    val banner: InstallmentProductBannerUiState?,
)
