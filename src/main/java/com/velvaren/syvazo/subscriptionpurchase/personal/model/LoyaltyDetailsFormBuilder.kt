/*
 * Maps the loyalty form's UI state to a UserAccountData. buildUserAccountData runs the stateless
 * field helpers: text fields with null or blank input become null, and a missing consent becomes
 * false.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.model

import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.domain.user.UserAccountData
import com.velvaren.syvazo.subscriptionpurchase.personal.composable.LoyaltyDetailsFormUiState

class LoyaltyDetailsFormBuilder {
    fun buildUserAccountData(
        uiState: LoyaltyDetailsFormUiState
    ) = UserAccountData(
        firstName = firstName(uiState),
        lastName = lastName(uiState),
        phoneNumber = phoneNumber(uiState),
        acceptedMarketing = marketingConsent(uiState)
    )

    /**
     * Kept as typed, not trimmed: "  " gives null, and " Ann " gives " Ann ".
     */
    fun firstName(
        uiState: LoyaltyDetailsFormUiState
    ) = uiState.firstName
        .orEmpty()
        .takeIf { it.isNotBlank() }

    fun lastName(
        uiState: LoyaltyDetailsFormUiState
    ) = uiState.lastName
        .orEmpty()
        .takeIf { it.isNotBlank() }

    /**
     * Blank or null input yields null; any other text is wrapped in PhoneNumber unchanged.
     */
    fun phoneNumber(
        uiState: LoyaltyDetailsFormUiState
    ) = uiState.phoneNumber
        .orEmpty()
        .let { value -> PhoneNumber(value).takeIf { value.isNotBlank() } }

    fun marketingConsent(
        uiState: LoyaltyDetailsFormUiState
    ) = uiState.marketingConsent
        ?.checked ?: false
}
