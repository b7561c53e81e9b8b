package pl.p24.sdk.card.charge.api

/** The progress of a card charge, as its caller hears it. */
sealed interface CardRequestEvent {
    data object ProcessStarted : CardRequestEvent
    data object Need3DS : CardRequestEvent
    data object ProcessCompleted : CardRequestEvent
    data object ProcessError : CardRequestEvent
    data object ProcessCanceled : CardRequestEvent
}
