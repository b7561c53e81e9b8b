package pl.p24.sdk.card.tokenize

import org.koin.core.module.Module
import pl.p24.sdk.card.tokenize.di.tokenizeCardModule
import pl.p24.sdk.module.a

/** The card tokenization feature, to install with P24.a. */
object CardTokenizeModule : a {
    override val module: Module get() = tokenizeCardModule
}
