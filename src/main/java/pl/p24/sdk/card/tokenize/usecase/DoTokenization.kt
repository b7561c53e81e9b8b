/*
 * Sends card details to the tokenization endpoint and turns the reply into one status for
 * listeners. tokenize builds a JSON request from the card and from merchant params read once at
 * construction, posts it, and maps the result. A Right becomes NetworkError, a 200 reply becomes
 * Success with a TokenizedCard, any other code becomes Failed with the server's reasons, and
 * undecodable bodies or exceptions while handling become GenericError. Once the status is emitted,
 * it closes the card form and then ends the flow.
 */
package pl.p24.sdk.card.tokenize.usecase

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pl.p24.sdk.card.tokenize.CardData
import pl.p24.sdk.card.tokenize.TokenizationMode
import pl.p24.sdk.card.tokenize.TokenizationParamsStore
import pl.p24.sdk.card.tokenize.TokenizationStatus
import pl.p24.sdk.card.tokenize.TokenizedCard
import pl.p24.sdk.card.tokenize.tokenizationUrl
import pl.p24.sdk.core.Either
import pl.p24.sdk.network.DecodeFromJsonString
import pl.p24.sdk.network.EncodeToJsonString
import pl.p24.sdk.network.MakePostRequest
import pl.p24.sdk.network.Response

internal class DoTokenization(
    store: TokenizationParamsStore,
    private val makePostRequest: MakePostRequest,
    private val encodeToJsonString: EncodeToJsonString,
    private val decodeFromJsonString: DecodeFromJsonString,
    private val dismissCardForm: DismissCardForm,
    private val emitTokenizationStatus: EmitTokenizationStatus,
    private val finishProcess: FinishProcess,
) {
    /**
     * The store must already hold params when this class is built, or the !! throws a
     * NullPointerException. Later changes to the store are not seen here.
     */
    private val initialParams = store.get()!!

    suspend fun tokenize(card: CardData, tokenizationMode: TokenizationMode) {
        // The request is sent outside the try below, so an exception while sending propagates and
        // the form is neither dismissed nor the process finished.
        val result = sendTokenizationRequest(card = card, tokenizationMode = tokenizationMode)
        // Any throwable raised while decoding or emitting becomes GenericError, so the cleanup
        // steps at the end still run.
        try {
            when (result) {
                is Either.Right -> {
                    emitTokenizationStatus(TokenizationStatus.NetworkError)
                }

                is Either.Left -> {
                    // Only exactly 200 counts as success; a 201, for example, goes to the error
                    // branch.
                    if (result.value.code == 200) {
                        // Decoding yields null when the body cannot be parsed
                        val response: SuccessResponse? = decodeFromJsonString(result.value.body)
                        if (response != null) {
                            emitTokenizationStatus(
                                TokenizationStatus.Success(
                                    TokenizedCard(
                                        tokenization = response.tokenization,
                                        mask = response.mask,
                                        type = response.cardType,
                                        country = response.cardCountry,
                                        bank = response.bank,
                                        hash = response.hash,
                                        refId = response.refId,
                                        bin = response.bin,
                                        cardUsageType = tokenizationMode.wireName(),
                                    )
                                )
                            )
                        } else {
                            emitTokenizationStatus(TokenizationStatus.GenericError)
                        }
                    } else {
                        // Every non-200 body is read as an ErrorResponse, and its errors list is
                        // passed on unchanged as the failure reasons.
                        val response: ErrorResponse? = decodeFromJsonString(result.value.body)
                        if (response != null) {
                            emitTokenizationStatus(
                                TokenizationStatus.Failed(reasons = response.errors)
                            )
                        } else {
                            emitTokenizationStatus(TokenizationStatus.GenericError)
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            emitTokenizationStatus(TokenizationStatus.GenericError)
        }
        // The form is dismissed before FinishProcess cancels the scope, because nothing launched
        // in that scope runs after the cancel.
        dismissCardForm()
        finishProcess()
    }

    private suspend fun sendTokenizationRequest(
        card: CardData,
        tokenizationMode: TokenizationMode,
    ): Either<Response, *> {
        // The endpoint depends only on the stored API environment.
        val url = tokenizationUrl(
            apiEnvironment = initialParams.apiEnvironment,
        )

        // The merchant id, session id and sign from the stored params travel in the same payload
        // as the card fields.
        return makePostRequest(
            url = url,
            payload = encodeToJsonString(
                TokenizationRequest(
                    cardNumber = card.cardNumber,
                    cardMonth = card.cardMonth,
                    cardYear = card.cardYear,
                    cardCVV = card.cardCvv,
                    cardHolder = card.cardHolder,
                    mode = tokenizationMode.wireName(),
                    merchantId = initialParams.merchantId,
                    sessionId = initialParams.sessionId,
                    sign = initialParams.sign,
                )
            )
        )
    }

    /**
     * The SerialName values set the JSON keys, so cardNumber is sent as "card" and cardHolder as
     * "name".
     */
    @Serializable
    private class TokenizationRequest(
        @SerialName("card")
        val cardNumber: String,

        @SerialName("month")
        val cardMonth: Int,

        @SerialName("year")
        val cardYear: Int,

        @SerialName("cvv")
        val cardCVV: String,

        @SerialName("name")
        val cardHolder: String,

        @SerialName("mode")
        val mode: String,

        @SerialName("merchantId")
        val merchantId: Int,

        @SerialName("sessionId")
        val sessionId: String,

        @SerialName("sign")
        val sign: String,
    )
}

/**
 * The same lowercase string goes into the request's mode field and into the TokenizedCard's
 * cardUsageType.
 */
private fun TokenizationMode.wireName(): String = when (this) {
    TokenizationMode.Temporary -> "temporary"
    TokenizationMode.Permanent -> "permanent"
}
