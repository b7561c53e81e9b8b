package pl.p24.sdk.card.tokenize.di

import org.koin.core.module.Module
import org.koin.dsl.module
import pl.p24.sdk.card.tokenize.TokenizationRequestId
import pl.p24.sdk.card.tokenize.usecase.ShowCardForm

/** The platform's way of showing the card form of a request. */
internal fun platformModule(): Module = module {
    scope<TokenizationRequestId> {
        factory { ShowCardForm(get(), get()) }
    }
}
