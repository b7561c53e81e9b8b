/*
 * Says whether screenshots should be blocked, returning false when no params are stored.
 */
package pl.p24.sdk.card.tokenize.usecase

import pl.p24.sdk.card.tokenize.TokenizationParamsStore

internal class IsScreenshotBlockingEnabled(
    private val paramsStore: TokenizationParamsStore,
) {
    operator fun invoke(): Boolean {
        return paramsStore.get()?.screenshotBlockingEnabled ?: false
    }
}
