package pl.p24.sdk.card.charge

/** A wait that ran out while a charge was going on. */
internal sealed interface TimeoutEvent {
    data object TooLongNo3DS : TimeoutEvent
    data object TooLongNoSuccess : TimeoutEvent
}
