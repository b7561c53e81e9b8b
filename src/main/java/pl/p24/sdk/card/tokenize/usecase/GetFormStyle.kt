package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.FormStyle
import pl.p24.sdk.card.tokenize.TokenizationParamsStore

/** The style that the caller gave the card form, if any. */
internal class GetFormStyle(private val paramsStore: TokenizationParamsStore) {
    operator fun invoke(): FormStyle? = paramsStore.get()?.formStyle
}
