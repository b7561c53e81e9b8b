/*
 * Starts a P24 card tokenization and exposes its outcome as a cold Flow. Each collection builds a
 * new request from the given config, the current environment and the styled form buttons. It then
 * hands P24TokenizationCallback the flow's producer, so SDK callbacks become AddP24CardResult
 * emissions.
 */
package com.velvaren.syvazo.p24.card

import com.velvaren.syvazo.domain.p24.P24Config
import com.velvaren.syvazo.p24.data.P24Environment
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pl.p24.sdk.Environment
import pl.p24.sdk.card.tokenize.ButtonStyle
import pl.p24.sdk.card.tokenize.FormStyle
import pl.p24.sdk.card.tokenize.TokenizationMode
import pl.p24.sdk.card.tokenize.api.TokenizeCardRequestBuilder

class P24TokenizeCardRequest(
    private val errorAnalytics: ErrorAnalytics,
    private val p24Environment: P24Environment,
    private val resources: P24CardTokenizationResources
) {

    fun tokenize(config: P24Config): Flow<AddP24CardResult> {
        return callbackFlow {
            startTokenization(config, this)
            // Keeps the callbackFlow open for results that arrive later, since callbackFlow throws
            // if its block returns without it; the empty block means nothing is torn down when the
            // collector stops.
            awaitClose {}
        }
    }

    private fun startTokenization(
        config: P24Config,
        producer: ProducerScope<AddP24CardResult>
    ) {
        val environment = p24Environment.getEnvironment()
        // Set only when running against the production environment
        val isProduction = environment == Environment.Production

        // The language is lowercased before use, so "PL" is passed as "pl", and the callback is
        // built around this flow's producer.
        TokenizeCardRequestBuilder()
            .g(config.merchantId)
            .h(config.reportId)
            .i(config.language.lowercase())
            .f(buildFormStyle())
            .a(getTokenizationModes())
            .e(environment)
            .d(isProduction)
            .c(P24TokenizationCallback(errorAnalytics, producer))
            .b()
            .b()
    }

    private fun getTokenizationModes(): List<TokenizationMode> {
        return listOf(
            TokenizationMode.Temporary,
            TokenizationMode.Permanent
        )
    }

    /**
     * Both buttons use the accent color, each with its label first: cancel pairs primary with
     * accent, and confirm pairs accent with secondary.
     */
    private fun buildFormStyle(): FormStyle {
        return FormStyle(
            cancelButton = ButtonStyle(
                resources.getCancelText(),
                resources.getPrimaryColor(),
                resources.getAccentColor()
            ),
            confirmButton = ButtonStyle(
                resources.getConfirmText(),
                resources.getAccentColor(),
                resources.getSecondaryColor()
            )
        )
    }
}
