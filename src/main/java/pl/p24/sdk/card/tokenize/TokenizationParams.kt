package pl.p24.sdk.card.tokenize

import pl.p24.sdk.Environment
import pl.p24.sdk.P24Hosts
import pl.p24.sdk.card.tokenize.api.TokenizationCallback

/** What a tokenization request was built with. */
data class TokenizationParams(
    val merchantId: Int,
    val sessionId: String,
    val sign: String,
    val language: String,
    val apiEnvironment: Environment,
    val tokenizationModes: List<TokenizationMode>,
    val formStyle: FormStyle?,
    val screenshotBlockingEnabled: Boolean,
    val callback: TokenizationCallback,
) {
    val baseUrl: String get() = P24Hosts.baseUrl(apiEnvironment)
}

/** Holds the params of one tokenization request. */
class TokenizationParamsStore {
    @Volatile
    private var params: TokenizationParams? = null

    fun set(params: TokenizationParams) {
        this.params = params
    }

    fun get(): TokenizationParams? = params
}

/** The gateway's card tokenization address under a base URL. */
internal fun tokenizationUrl(baseUrl: String): String = "${baseUrl.trimEnd('/')}/whitelabel/card/tokenize"

internal fun tokenizationUrl(apiEnvironment: Environment): String =
    tokenizationUrl(P24Hosts.baseUrl(apiEnvironment))
