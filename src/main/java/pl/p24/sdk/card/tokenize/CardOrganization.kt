package pl.p24.sdk.card.tokenize

/** The card schemes that the card form recognises from a number's first digits. */
enum class CardOrganization {
    Visa,
    Mastercard,
}
