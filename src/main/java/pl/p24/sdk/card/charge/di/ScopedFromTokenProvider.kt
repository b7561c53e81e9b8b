/*
 * Calls the provider on each invoke, so lookups follow the token it currently returns.
 */
package pl.p24.sdk.card.charge.di

import pl.p24.sdk.core.P24Token
import pl.p24.sdk.di.getSdkContext

internal class ScopedFromTokenProvider : Function0<Any> {
    internal lateinit var tokenProvider: () -> P24Token

    override fun invoke() = tokenProvider().run{
        getOrCreateScope(this, getSdkContext().koin)
    }.run {
        get<Any>()
    }
}
