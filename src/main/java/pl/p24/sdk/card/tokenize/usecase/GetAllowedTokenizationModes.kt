package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.TokenizationMode
import pl.p24.sdk.card.tokenize.TokenizationParamsStore

/** The modes that the card form offers; none without params. */
internal class GetAllowedTokenizationModes(private val paramsStore: TokenizationParamsStore) {
    operator fun invoke(): List<TokenizationMode> = paramsStore.get()?.tokenizationModes.orEmpty()
}
