/*
 * Immutable snapshot of the subscription registration form: for each of first name, last name and
 * phone number it holds an optional prefilled value, an Int resource id, and visible and required
 * flags, plus consent visibility, an optional read-more block and a logo.
 */
package com.velvaren.syvazo.authentication.subscription.viewmodel.factory

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.ui.compose.readmore.ReadMoreUiState

data class SubscriptionRegisterUiState(
    val firstName: String?,
    val firstNameRegex: Int,
    val firstNameVisible: Boolean,
    val lastName: String?,
    val lastNameRegex: Int,
    val lastNameVisible: Boolean,
    val phoneNumber: String?,
    val phoneNumberRegex: Int,
    val phoneNumberVisible: Boolean,
    val isFirstNameRequired: Boolean,
    val isLastNameRequired: Boolean,
    val isPhoneNumberRequired: Boolean,
    val isMarketingConsentVisible: Boolean,
    val readMore: ReadMoreUiState?,
    val logo: Image,
)
