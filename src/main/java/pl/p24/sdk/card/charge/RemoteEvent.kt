package pl.p24.sdk.card.charge

/** What the gateway's web socket tells about a running charge. */
internal sealed interface RemoteEvent {
    data object Need3DS : RemoteEvent
    data object No3DSNeed : RemoteEvent
    data object ProcessCompleted : RemoteEvent
    data object ProcessError : RemoteEvent
}
