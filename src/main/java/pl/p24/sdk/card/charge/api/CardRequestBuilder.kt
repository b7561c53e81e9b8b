/*
 * Collects a token, callback and environment, then builds a CardRequest from a Koin scope tied to
 * that token. The scope gets the token's CardRequestParams declared before CardRequest is resolved
 * from it.
 */
package pl.p24.sdk.card.charge.api

import org.koin.core.scope.Scope
import pl.p24.sdk.Environment
import pl.p24.sdk.card.charge.CardRequestParams
import pl.p24.sdk.card.charge.di.getOrCreateScope
import pl.p24.sdk.core.P24Token
import pl.p24.sdk.di.getSdkContext

public class CardRequestBuilder {
    private var token: P24Token? = null
    private var callback: CardRequestCallback? = null
    private var environment: Environment? = null
    /**
     * Created at construction through the platform hook, whatever setters are called later.
     */
    private val platformData = createPlatformData()

    public fun setToken(token: String): CardRequestBuilder {
        this.token = P24Token(token)
        return this
    }

    public fun setCallback(callback: CardRequestCallback): CardRequestBuilder {
        this.callback = callback
        return this
    }

    public fun setEnvironment(environment: Environment): CardRequestBuilder {
        this.environment = environment
        return this
    }

    public fun build(): CardRequest {
        // The token is the only required setting; without it build throws.
        val token = token ?: throw IllegalArgumentException("You need to specify token parameter")
        // A missing callback becomes a no-op lambda.
        val callback = callback ?: CardRequestCallback { }
        val environment = environment ?: Environment.Production

        // The same token object maps to the same scope, so repeated builds share it.
        val scope = getScope(token)
            .addParamsToScope(token, callback, environment)
        // Platform hook, called after params are declared and before resolving CardRequest.
        attachScope(scope)
        return scope.get<CardRequest>()
    }

    private fun getScope(token: P24Token) = getOrCreateScope(token, getSdkContext().koin)

    private fun Scope.addParamsToScope(
        token: P24Token,
        callback: CardRequestCallback,
        environment: Environment
    ): Scope {
        return apply {
            declare(CardRequestParams(token, callback, environment))
        }
    }
}
