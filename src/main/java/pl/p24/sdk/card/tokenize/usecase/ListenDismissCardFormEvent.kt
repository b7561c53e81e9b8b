package pl.p24.sdk.card.tokenize.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.p24.sdk.utils.EventBus

/** The requests to close the open card form. */
internal class ListenDismissCardFormEvent(private val eventBus: EventBus) {
    operator fun invoke(): Flow<Unit> = eventBus.listen<DismissCardFormEvent>().map { }
}
