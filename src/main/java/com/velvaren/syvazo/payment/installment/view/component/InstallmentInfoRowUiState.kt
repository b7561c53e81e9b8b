package com.velvaren.syvazo.payment.installment.view.component

/**
 * A row of the installment offer's info pills.
 */
data class InstallmentInfoRowUiState(
    val items: List<InstallmentInfoPillUiState>,
)
