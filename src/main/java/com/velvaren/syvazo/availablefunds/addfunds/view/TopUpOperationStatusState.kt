/*
 * State that shows the top-up outcome from its result view entity. The form stays visible, but its
 * button is disabled and the success flag is off.
 */
package com.velvaren.syvazo.availablefunds.addfunds.view

import com.velvaren.syvazo.availablefunds.addfunds.viewentity.AvailableFundsTopUpFormResultViewEntity

data class TopUpOperationStatusState(
    val viewEntity: AvailableFundsTopUpFormResultViewEntity
) : AvailableFundsTopUpScreenUiState {

    override val isLoading: Boolean = false
    override val isButtonEnabled: Boolean = false
    override val isFormVisible: Boolean = true
    override val isSuccessVisible: Boolean = false
}
