/*
 * Checks with a GET request whether tokenization is allowed for the stored parameters.
 */
package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.TokenizationParamsStore
import pl.p24.sdk.card.tokenize.tokenizationUrl
import pl.p24.sdk.core.Either
import pl.p24.sdk.network.MakeGetRequest

internal class CheckTokenizationAllowed(
    private val tokenizationParamsStore: TokenizationParamsStore,
    private val makeGetRequest: MakeGetRequest
) {
    /**
     * Gives false without a request when no parameters are stored; otherwise sends merchantId,
     * sessionId and sign to the URL built from baseUrl, and gives true only for an Either.Left
     * whose code is 200.
     */
    suspend operator fun invoke(): Boolean {
        val params = tokenizationParamsStore.get() ?: return false
        val url = tokenizationUrl(params.baseUrl)
        val content = mapOf(
            "merchantId" to params.merchantId,
            "sessionId" to params.sessionId,
            "sign" to params.sign
        )

        val response = makeGetRequest(url, content)
        return response is Either.Left && response.value.code == 200
    }
}
