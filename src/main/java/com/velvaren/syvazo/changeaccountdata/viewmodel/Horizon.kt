/*
 * A UI state telling, for first name, last name and phone number, whether each is required and
 * which string resource holds its pattern.
 */
package com.velvaren.syvazo.changeaccountdata.viewmodel

import androidx.annotation.StringRes

data class Horizon(
    val firstNameRequired: Boolean,
    val lastNameRequired: Boolean,
    val phoneNumberRequired: Boolean,
    @StringRes val firstNameRegex: Int,
    @StringRes val lastNameRegex: Int,
    @StringRes val phoneNumberRegex: Int,
) : AccountDataUiState()
