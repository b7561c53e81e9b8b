/*
 * One row of the installment method list, built by InstallmentMethodFactory.createItem. @Immutable
 * tells Compose the values never change after construction, so it may skip rows that compare
 * equal.
 */
package com.velvaren.syvazo.payment.installment.view

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Immutable
data class InstallmentMethodItemUiState(
    val id: PaymentMethodId,
    val title: MarkupTextUiState,
    val subtitle: MarkupTextUiState?,
    val iconUrl: ImageUrl,
    val isAvailable: Boolean,
    val isSelected: Boolean,
    val hasTooltip: Boolean
)
