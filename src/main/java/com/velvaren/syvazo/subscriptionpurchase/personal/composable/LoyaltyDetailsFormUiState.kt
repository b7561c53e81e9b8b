/*
 * Holds the loyalty details form's three text fields, their validation error labels, an optional
 * marketing consent and a read-more block. Every update goes through copy() and returns a new
 * state, so callers must replace the held state rather than expect it to change. Editing a text
 * field also clears that field's error, and fromArgs builds a starting state that has no errors.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.subscriptionpurchase.personal.view.LoyaltyDetailsFormArgs
import com.velvaren.syvazo.ui.compose.consent.ConsentUiState
import com.velvaren.syvazo.ui.compose.readmore.ReadMoreUiState

@Immutable
data class LoyaltyDetailsFormUiState(
    val firstName: String? = "",
    val firstNameError: Label? = null,
    val lastName: String? = "",
    val lastNameError: Label? = null,
    val phoneNumber: String? = "",
    val phoneNumberError: Label? = null,
    val marketingConsent: ConsentUiState? = null,
    val readMore: ReadMoreUiState? = null
) {

    /**
     * Only the three field errors are checked. Consent and readMore never count, and a null or
     * empty name still passes.
     */
    fun hasNoErrors(): Boolean {
        return firstNameError == null && lastNameError == null && phoneNumberError == null
    }

    // Editing a field clears its validation error.
    fun updateFirstName(value: String): LoyaltyDetailsFormUiState {
        return copy(firstName = value, firstNameError = null)
    }

    fun updateLastName(value: String): LoyaltyDetailsFormUiState {
        return copy(lastName = value, lastNameError = null)
    }

    fun updatePhoneNumber(value: String): LoyaltyDetailsFormUiState {
        return copy(phoneNumber = value, phoneNumberError = null)
    }

    /**
     * When marketingConsent is null, the safe call leaves it null, so toggling does nothing unless
     * the args supplied a consent.
     */
    fun updateMarketingConsent(value: Boolean): LoyaltyDetailsFormUiState {
        return copy(
            marketingConsent = marketingConsent?.copy(checked = value)
        )
    }

    companion object {
        fun fromArgs(
            args: LoyaltyDetailsFormArgs
        ): LoyaltyDetailsFormUiState {
            // All error labels keep their null defaults here, so hasNoErrors() is true right after
            // creation. The name and phone values can be null because the args values replace the
            // empty-string defaults.
            return LoyaltyDetailsFormUiState(
                firstName = args.firstName,
                lastName = args.lastName,
                phoneNumber = args.phoneNumber,
                marketingConsent = args.marketingConsent?.let { ConsentUiState.from(it) },
                readMore = ReadMoreUiState.from(args.readMore)
            )
        }
    }
}
