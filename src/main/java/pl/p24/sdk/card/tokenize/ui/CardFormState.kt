/*
 * Holds one immutable snapshot of the card form, which the view model publishes and
 * CardFormActivity.render copies onto the views.
 */
package pl.p24.sdk.card.tokenize.ui

import pl.p24.sdk.card.tokenize.CardOrganization
import pl.p24.sdk.card.tokenize.FormStyle

/**
 * With every default, render shows no field errors, hides both pay buttons, the terms checkbox and
 * the loading view, and keeps the laid-out button texts.
 */
data class CardFormState(
    val cardHolder: String? = null,
    val cardNumber: String? = null,
    val expiryDate: String? = null,
    val cvv: String? = null,
    val cardHolderErrorVisible: Boolean = false,
    val cardNumberErrorVisible: Boolean = false,
    val expiryDateErrorVisible: Boolean = false,
    val cvvErrorVisible: Boolean = false,
    val payButtonEnabled: Boolean = false,
    val saveAndPayButtonEnabled: Boolean = false,
    val payButtonVisible: Boolean = false,
    val saveAndPayButtonVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val cardOrganization: CardOrganization? = null,
    val style: FormStyle? = null,
    val isTosVisible: Boolean = false,
    val isTosCheckboxEnabled: Boolean = false,
    val isTosAccepted: Boolean = false
)
