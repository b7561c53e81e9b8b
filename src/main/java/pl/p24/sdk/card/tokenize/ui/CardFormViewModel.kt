/*
 * Drives the card form screen. Every field change goes through update, which applies it to a
 * private copy of the state, recomputes the button flags and publishes the result. onStart reads
 * the request's params through the use cases to decide which buttons and terms show, then sends
 * one-off events for screenshot blocking and dismissal. The pay buttons call pay, which launches
 * DoTokenization only when cardData can build a whole CardData from the current fields.
 */
package pl.p24.sdk.card.tokenize.ui

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pl.p24.sdk.card.tokenize.CardData
import pl.p24.sdk.card.tokenize.TokenizationMode
import pl.p24.sdk.card.tokenize.usecase.CancelProcess
import pl.p24.sdk.card.tokenize.usecase.DoTokenization
import pl.p24.sdk.card.tokenize.usecase.GetAllowedTokenizationModes
import pl.p24.sdk.card.tokenize.usecase.GetCardOrganization
import pl.p24.sdk.card.tokenize.usecase.GetFormStyle
import pl.p24.sdk.card.tokenize.usecase.GetTOSConfig
import pl.p24.sdk.card.tokenize.usecase.IsScreenshotBlockingEnabled
import pl.p24.sdk.card.tokenize.usecase.ListenDismissCardFormEvent
import pl.p24.sdk.card.tokenize.util.LuhnValidator
import pl.p24.sdk.ui.ViewModel

/** One-off orders of the card form to its screen. */
sealed interface CardFormEvent {
    data object Dismiss : CardFormEvent
    /**
     * Tells the screen whether to block screenshots; it is sent once, from onStart.
     */
    data class BlockScreenshots(val enabled: Boolean) : CardFormEvent
}

/**
 * Keeps the card form's state: checks each field as it is typed (the number by the Luhn check),
 * enables the pay buttons when all fields hold, and runs the tokenization or the cancel.
 */
internal class CardFormViewModel(
    private val doTokenization: DoTokenization,
    private val cancelProcess: CancelProcess,
    private val getCardOrganization: GetCardOrganization,
    private val getAllowedTokenizationModes: GetAllowedTokenizationModes,
    private val getFormStyle: GetFormStyle,
    private val getTOSConfig: GetTOSConfig,
    private val isScreenshotBlockingEnabled: IsScreenshotBlockingEnabled,
    private val listenDismissCardFormEvent: ListenDismissCardFormEvent,
) : ViewModel<CardFormState, CardFormEvent>(CardFormState()) {

    /**
     * Mirrors the last published state so update and pay can read it at once; every change must go
     * through update to keep the two equal.
     */
    private var current = CardFormState()

    override fun onStart() {
        // With no stored params the list is empty, so both pay buttons stay hidden.
        val modes = getAllowedTokenizationModes()
        update {
            copy(
                style = getFormStyle(),
                payButtonVisible = TokenizationMode.Temporary in modes,
                saveAndPayButtonVisible = TokenizationMode.Permanent in modes,
                isTosVisible = getTOSConfig().isVisible,
                isTosCheckboxEnabled = getTOSConfig().isVisible,
            )
        }
        sendEvent(CardFormEvent.BlockScreenshots(isScreenshotBlockingEnabled()))
        listenDismissCardFormEvent().onEach { sendEvent(CardFormEvent.Dismiss) }.launchIn(this)
    }

    /**
     * The organisation is detected from the digits alone. The error shows only for non-empty text
     * that fails the Luhn check, so an empty field shows none.
     */
    fun onCardNumberChanged(number: String) = update {
        copy(
            cardNumber = number,
            cardOrganization = getCardOrganization.detectOrganization(digits(number)),
            cardNumberErrorVisible = number.isNotEmpty() && !LuhnValidator.isValidCardNumber(number),
        )
    }

    fun onCardHolderChanged(holder: String) = update {
        copy(cardHolder = holder, cardHolderErrorVisible = holder.isNotEmpty() && holder.isBlank())
    }

    /** The expiry date as typed, "MM/YY". */
    fun onExpiryDateChanged(date: String) = update {
        // For example "13/25" shows the error because month 13 is outside 1..12, while an empty
        // field does not.
        copy(expiryDate = date, expiryDateErrorVisible = date.isNotEmpty() && parseExpiry(date) == null)
    }

    fun onCvvChanged(cvv: String) = update {
        copy(cvv = cvv, cvvErrorVisible = cvv.isNotEmpty() && !cvvRegex.matches(cvv))
    }

    fun onTosAcceptedChanged(accepted: Boolean) = update { copy(isTosAccepted = accepted) }

    fun onPayClicked() = pay(TokenizationMode.Temporary)

    fun onSaveAndPayClicked() = pay(TokenizationMode.Permanent)

    fun onCancelClicked() {
        launch { cancelProcess() }
    }

    /** Shows every field's error when the card does not hold; else tokenizes it. */
    private fun pay(mode: TokenizationMode) {
        // A null card means at least one field fails, so every field's error flag is recomputed
        // here, empty fields included.
        val card = cardData(current)
        if (card == null) {
            update {
                copy(
                    cardHolderErrorVisible = cardHolder.isNullOrBlank(),
                    cardNumberErrorVisible = !LuhnValidator.isValidCardNumber(cardNumber),
                    expiryDateErrorVisible = expiryDate?.let(::parseExpiry) == null,
                    cvvErrorVisible = cvv?.let(cvvRegex::matches) != true,
                )
            }
            return
        }
        // Save-and-pay does nothing while shown terms are unaccepted; withButtons also keeps that
        // button disabled in that case.
        if (mode == TokenizationMode.Permanent && current.isTosVisible && !current.isTosAccepted) return
        update { copy(isLoadingVisible = true) }
        launch { doTokenization.tokenize(card, mode) }
    }

    private fun update(block: CardFormState.() -> CardFormState) {
        val next = block(current).withButtons()
        current = next
        updateState { next }
    }

    private fun CardFormState.withButtons(): CardFormState {
        // A card counts as valid only when cardData builds one. Save-and-pay also needs the terms
        // accepted whenever they are shown.
        val valid = cardData(this) != null
        return copy(
            payButtonEnabled = valid,
            saveAndPayButtonEnabled = valid && (!isTosVisible || isTosAccepted),
        )
    }

    private fun cardData(state: CardFormState): CardData? {
        // Returns null at the first failing field. The number is passed on as digits only and the
        // holder is trimmed.
        val number = state.cardNumber?.takeIf { LuhnValidator.isValidCardNumber(it) } ?: return null
        val holder = state.cardHolder?.takeIf { it.isNotBlank() } ?: return null
        val (month, year) = state.expiryDate?.let(::parseExpiry) ?: return null
        val cvv = state.cvv?.takeIf { cvvRegex.matches(it) } ?: return null
        return CardData(digits(number), month, year, cvv, holder.trim())
    }

    private fun digits(number: String) = number.filter { it.isDigit() }

    /** "MM/YY" to month and four-digit year; null when it is no such date. */
    private fun parseExpiry(date: String): Pair<Int, Int>? {
        // "03/27" gives month 3 and year 2027, so two-digit years map to 2000–2099, while "3/27"
        // fails the two-digit pattern.
        val match = expiryRegex.matchEntire(date.trim()) ?: return null
        val month = match.groupValues[1].toInt()
        if (month !in 1..12) return null
        return month to 2000 + match.groupValues[2].toInt()
    }

    private companion object {
        /**
         * The CVV must be three or four digits and nothing else, so "12a" and "12345" fail.
         */
        val cvvRegex = Regex("^\\d{3,4}$")
        val expiryRegex = Regex("^(\\d{2})/(\\d{2})$")
    }
}
