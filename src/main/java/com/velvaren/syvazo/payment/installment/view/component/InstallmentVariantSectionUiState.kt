/*
 * Keeps selection as a flag on each variant, and works out the selected id and banner from those
 * flags each time they are read.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentVariantSectionUiState(
    val title: MarkupTextUiState,
    val variants: List<InstallmentVariantUiState>,
) {
    /**
     * Returns null if no variant is flagged. If more than one is flagged, the first in list order
     * wins.
     */
    val selectedVariantId: InstallmentVariantId?
        get() = variants.firstOrNull { it.selected }?.id

    val selectedBanner: InstallmentProductBannerUiState?
        get() = variants.firstOrNull { it.selected }?.banner

    /**
     * Sets selected on exactly the variants whose id matches and clears it on the rest. An id that
     * matches nothing leaves no variant selected.
     */
    fun selectVariant(identifier: InstallmentVariantId): InstallmentVariantSectionUiState =
        copy(variants = variants.map { variant ->
            variant.copy(selected = variant.id == identifier)
        })
}
