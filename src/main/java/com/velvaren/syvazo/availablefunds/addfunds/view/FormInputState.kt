/*
 * Describes the editable top-up form state, carrying the form's view entity. Loading is off, the
 * form is shown, the button is enabled and success is hidden.
 */
package com.velvaren.syvazo.availablefunds.addfunds.view

import com.velvaren.syvazo.availablefunds.addfunds.viewentity.AvailableFundsTopUpFormViewEntity

data class FormInputState(
    val viewEntity: AvailableFundsTopUpFormViewEntity,
    val clearFormState: Boolean = false
) : AvailableFundsTopUpScreenUiState {

    override val isLoading: Boolean = false
    override val isButtonEnabled: Boolean = true
    override val isFormVisible: Boolean = true
    override val isSuccessVisible: Boolean = false
}
