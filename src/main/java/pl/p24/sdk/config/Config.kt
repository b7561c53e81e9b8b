/*
 * Holds the websocket host and both timeouts built from the card config response.
 */
package pl.p24.sdk.config

import kotlin.time.Duration

data class Config(
    val websocketUrl: String,
    val timeoutTooLongNo3DS: Duration,
    val timeoutTooLongNoSuccess: Duration
)
