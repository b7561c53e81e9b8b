package com.velvaren.syvazo.changeaccountdata.viewmodel.factory

import com.velvaren.syvazo.R
import com.velvaren.syvazo.changeaccountdata.viewmodel.AccountDataUiState
import com.velvaren.syvazo.changeaccountdata.viewmodel.Horizon

/**
 * Builds the account data form's rules: first and last name are required, the phone number is
 * not; each field is checked against its pattern from the resources.
 */
class AccountDataFactory {

    fun createForm(): AccountDataUiState = Horizon(
        firstNameRequired = true,
        lastNameRequired = true,
        phoneNumberRequired = false,
        firstNameRegex = R.string.account_data_name_regex,
        lastNameRegex = R.string.account_data_name_regex,
        phoneNumberRegex = R.string.account_data_phone_regex,
    )
}
