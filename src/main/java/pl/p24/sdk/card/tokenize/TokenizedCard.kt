package pl.p24.sdk.card.tokenize

/**
 * A card that the gateway tokenized: the token to pay with, what may be shown of the card, and
 * its usage type, the tokenization mode it was sent with ("temporary" or "permanent").
 */
data class TokenizedCard(
    val tokenization: String,
    val mask: String,
    val type: String,
    val country: String,
    val bank: String,
    val hash: String,
    val refId: String,
    val bin: Int,
    val cardUsageType: String,
)
