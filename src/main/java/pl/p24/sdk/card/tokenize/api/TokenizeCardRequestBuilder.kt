/*
 * Collects a tokenization's settings through chained setters, each returning the builder, so calls
 * go in any order and a repeated setter overwrites the earlier value. On b() it checks the
 * required values and builds TokenizationParams. It then creates a Koin scope named by a fresh
 * random request id, declares that id in the scope and stores the params in the scope's
 * TokenizationParamsStore. Finally it resolves the TokenizeCardRequest from that same scope, so
 * each request gets its own store and id.
 */
package pl.p24.sdk.card.tokenize.api

import pl.p24.sdk.Environment
import pl.p24.sdk.card.tokenize.FormStyle
import pl.p24.sdk.card.tokenize.TokenizationMode
import pl.p24.sdk.card.tokenize.TokenizationParams
import pl.p24.sdk.card.tokenize.TokenizationParamsStore
import pl.p24.sdk.card.tokenize.TokenizationRequestId
import pl.p24.sdk.di.getSdkContext

/** Collects a tokenization's params and builds the request in its own scope. */
class TokenizeCardRequestBuilder {
    private var merchantId: Int? = null
    private var sessionId: String? = null
    private var sign: String = ""
    private var language: String = "pl"
    private var formStyle: FormStyle? = null
    /**
     * By default only Temporary is offered, so the form shows the pay button and hides
     * save-and-pay unless other modes are set.
     */
    private var modes: List<TokenizationMode> = listOf(TokenizationMode.Temporary)
    private var environment: Environment = Environment.Production
    private var screenshotBlockingEnabled = false
    private var callback: TokenizationCallback? = null

    /** Merchant id. */
    fun g(merchantId: Int) = apply { this.merchantId = merchantId }

    /** Session (report) id. */
    fun h(sessionId: String) = apply { this.sessionId = sessionId }

    /** Form language. */
    fun i(language: String) = apply { this.language = language }

    fun f(formStyle: FormStyle) = apply { this.formStyle = formStyle }

    /** Modes offered on the form. */
    fun a(modes: List<TokenizationMode>) = apply { this.modes = modes }

    fun e(environment: Environment) = apply { this.environment = environment }

    /** Screenshot blocking of the form. */
    fun d(enabled: Boolean) = apply { this.screenshotBlockingEnabled = enabled }

    fun c(callback: TokenizationCallback) = apply { this.callback = callback }

    /** Builds the request; merchant id, session id and callback are required. */
    fun b(): TokenizeCardRequest {
        // requireNotNull throws IllegalArgumentException with its message when merchantId,
        // sessionId or callback was never set, and then no scope is created.
        val params = TokenizationParams(
            merchantId = requireNotNull(merchantId) { "You need to specify merchantId parameter" },
            sessionId = requireNotNull(sessionId) { "You need to specify sessionId parameter" },
            sign = sign,
            language = language,
            apiEnvironment = environment,
            tokenizationModes = modes,
            formStyle = formStyle,
            screenshotBlockingEnabled = screenshotBlockingEnabled,
            callback = requireNotNull(callback) { "You need to specify callback parameter" },
        )
        val requestId = TokenizationRequestId()
        // The id is declared and the params are stored before the last get, so anything resolved
        // in this scope finds both already set.
        val scope = getSdkContext().koin.createScope<TokenizationRequestId>(requestId.value)
        scope.declare(requestId)
        scope.get<TokenizationParamsStore>().set(params)
        return scope.get()
    }
}
