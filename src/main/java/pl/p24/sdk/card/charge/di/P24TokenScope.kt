/*
 * Maps a token to its Koin scope, with an id taken from the token, and declares the token inside
 * it.
 */
package pl.p24.sdk.card.charge.di

import org.koin.core.Koin
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope
import pl.p24.sdk.core.P24Token
import pl.p24.sdk.di.getSdkContext

internal fun getOrCreateScope(token: P24Token, koin: Koin): Scope {
    val scopeId = token.getScopeId()
    return koin.getOrCreateScope<P24Token>(scopeId).apply {
        // Makes the token itself resolvable inside its own scope.
        declare(token)
    }
}

/**
 * Goes through getOrCreateScope, so a scope that does not exist yet is created and then closed.
 */
internal fun closeScope(token: P24Token) {
    getOrCreateScope(token, getSdkContext().koin).close()
}
