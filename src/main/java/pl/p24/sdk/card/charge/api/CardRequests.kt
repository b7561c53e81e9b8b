package pl.p24.sdk.card.charge.api

import pl.p24.sdk.P24

/** Starts building a card charge. */
fun P24.a(): CardRequestBuilder = CardRequestBuilder()
