package pl.p24.sdk.card.charge

import pl.p24.sdk.Environment
import pl.p24.sdk.card.charge.api.CardRequestCallback
import pl.p24.sdk.core.P24Token

/** What a card charge was built with: its token, the caller's callback and the environment. */
class CardRequestParams(
    val token: P24Token,
    val callback: CardRequestCallback,
    val environment: Environment,
)
