/*
 * Resolves an object from the scope of a token set beforehand.
 */
package pl.p24.sdk.card.charge.di

import pl.p24.sdk.core.P24Token
import pl.p24.sdk.di.getSdkContext

internal class ScopedFromToken: Function0<Any> {
    /**
     * Must be set before invoke, or lateinit access throws.
     */
    internal lateinit var token: P24Token

    override fun invoke() =
        getOrCreateScope(token, getSdkContext().koin)
            .let {
                it.get<Any>()
            }
}
