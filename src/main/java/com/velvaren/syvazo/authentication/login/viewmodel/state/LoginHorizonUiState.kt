/*
 * Carries an Int regex value and a required flag for each of first name, last name and phone
 * number.
 */
package com.velvaren.syvazo.authentication.login.viewmodel.state

data class LoginHorizonUiState(
    val firstNameRegex: Int,
    val lastNameRegex: Int,
    val phoneNumberRegex: Int,
    val isFirstNameRequired: Boolean,
    val isLastNameRequired: Boolean,
    val isPhoneNumberRequired: Boolean,
)
