package pl.p24.sdk.card.tokenize

/** The card as typed into the form. */
data class CardData(
    val cardNumber: String,
    val cardMonth: Int,
    val cardYear: Int,
    val cardCvv: String,
    val cardHolder: String,
)
