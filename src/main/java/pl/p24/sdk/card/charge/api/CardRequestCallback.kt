package pl.p24.sdk.card.charge.api

/** The caller's listener of a card charge. */
fun interface CardRequestCallback {
    fun onEvent(event: CardRequestEvent)
}
