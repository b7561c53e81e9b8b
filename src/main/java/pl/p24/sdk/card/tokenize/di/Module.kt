/*
 * Registers the card-tokenization components with Koin inside a scope tied to the
 * TokenizationRequestId type. Each factory entry builds a new object on every lookup, while each
 * scoped entry keeps one instance per scope, which every component resolved from that scope
 * shares. Loading this module also loads the platform definitions.
 */
package pl.p24.sdk.card.tokenize.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.dsl.module
import pl.p24.sdk.card.tokenize.TokenizationParamsStore
import pl.p24.sdk.card.tokenize.TokenizationRequestId
import pl.p24.sdk.card.tokenize.api.TokenizeCardRequest
import pl.p24.sdk.card.tokenize.ui.CardFormViewModel
import pl.p24.sdk.card.tokenize.usecase.CancelProcess
import pl.p24.sdk.card.tokenize.usecase.CheckTokenizationAllowed
import pl.p24.sdk.card.tokenize.usecase.DismissCardForm
import pl.p24.sdk.card.tokenize.usecase.DoTokenization
import pl.p24.sdk.card.tokenize.usecase.EmitTokenizationStatus
import pl.p24.sdk.card.tokenize.usecase.FinishProcess
import pl.p24.sdk.card.tokenize.usecase.GetAllowedTokenizationModes
import pl.p24.sdk.card.tokenize.usecase.GetCardOrganization
import pl.p24.sdk.card.tokenize.usecase.GetFormStyle
import pl.p24.sdk.card.tokenize.usecase.GetTOSConfig
import pl.p24.sdk.card.tokenize.usecase.IsScreenshotBlockingEnabled
import pl.p24.sdk.card.tokenize.usecase.ListenDismissCardFormEvent
import pl.p24.sdk.card.tokenize.usecase.StartProcess

internal val tokenizeCardModule = module {
    // These definitions resolve only from a Koin scope created for TokenizationRequestId, so a
    // separate scope gives a separate set of scoped instances.
    scope<TokenizationRequestId> {
        factory { TokenizeCardRequest(get(), get()) }
        // Any component that receives this store from the same scope gets the same instance, so
        // values stored by one are visible to the others.
        scoped { TokenizationParamsStore() }
        //components
        factory { StartProcess(get(), get(), get()) }
        factory { EmitTokenizationStatus(get()) }
        factory { CheckTokenizationAllowed(get(), get()) }
        factory { CancelProcess(get(), get(), get()) }
        factory { DismissCardForm(get()) }
        factory { FinishProcess(get()) }
        factory { DoTokenization(get(), get(), get(), get(), get(), get(), get()) }
        factory { GetAllowedTokenizationModes(get()) }
        factory { ListenDismissCardFormEvent(get()) }
        factory { IsScreenshotBlockingEnabled(get()) }
        factory { CardFormViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { GetCardOrganization() }
        factory { GetFormStyle(get()) }
        factory { GetTOSConfig(get()) }
        // The Job lets the whole scope be cancelled at once, and Main makes launched work run on
        // the main thread unless it switches.
        scoped { CoroutineScope(Job() + Dispatchers.Main) }
    }
    // Definitions from platformModule become available when this module is loaded.
    includes(platformModule())
}
