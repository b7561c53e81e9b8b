/*
 * Declares the four display flags that every top-up screen state must supply.
 */
package com.velvaren.syvazo.availablefunds.addfunds.view

sealed interface AvailableFundsTopUpScreenUiState {
    val isLoading: Boolean
    val isButtonEnabled: Boolean
    val isFormVisible: Boolean
    val isSuccessVisible: Boolean
}
