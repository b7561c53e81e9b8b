package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.TokenizationMode
import pl.p24.sdk.card.tokenize.TokenizationParamsStore

/** Whether the card form shows the terms of service to accept. */
internal data class TosConfig(val isVisible: Boolean)

/** Saving a card (Permanent mode) needs the terms accepted, so they show when it is offered. */
internal class GetTOSConfig(private val paramsStore: TokenizationParamsStore) {
    operator fun invoke(): TosConfig =
        TosConfig(isVisible = paramsStore.get()?.tokenizationModes?.contains(TokenizationMode.Permanent) == true)
}
