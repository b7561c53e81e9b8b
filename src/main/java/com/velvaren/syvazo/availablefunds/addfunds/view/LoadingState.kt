/*
 * One shared state for a top-up in progress: loading is shown and the form is hidden, while the
 * button flag stays true.
 */
package com.velvaren.syvazo.availablefunds.addfunds.view

object LoadingState: AvailableFundsTopUpScreenUiState {
    override val isLoading: Boolean = true
    override val isButtonEnabled: Boolean = true
    override val isFormVisible: Boolean = false
    override val isSuccessVisible: Boolean = false
}
