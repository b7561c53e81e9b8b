/*
 * Holds the installment method items to show, empty by default.
 */
package com.velvaren.syvazo.payment.installment.view

import androidx.compose.runtime.Immutable

@Immutable
data class InstallmentMethodsUiState(
    val methods: List<InstallmentMethodItemUiState> = emptyList()
)
