package pl.p24.sdk.card.tokenize

/** A card that the gateway tokenized: the token to pay with and what may be shown of the card. */
data class TokenizedCard(
    val tokenization: String,
    val mask: String,
    val type: String,
    val country: String,
    val bank: String,
    val hash: String,
    val refId: String,
    val bin: Int,
)
