package pl.p24.sdk.card.tokenize

/** The course of one tokenization, from its start to one of its ends. */
sealed interface TokenizationStatus {
    data object Started : TokenizationStatus
    data class Success(val card: TokenizedCard) : TokenizationStatus
    data class Failed(val reasons: List<String>) : TokenizationStatus
    data object Canceled : TokenizationStatus
    data object NetworkError : TokenizationStatus
    data object GenericError : TokenizationStatus
}
