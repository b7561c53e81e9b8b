/*
 * Models the outcome of resending the removal email; each case exposes a reset time in seconds.
 */
package com.velvaren.syvazo.domain.accountremoval

sealed interface ResendAccountRemovalEmailResult {
    val resetInSeconds: Int?

    data class RateLimitExceeded(
        override val resetInSeconds: Int?,
        val message: String?
    ) : ResendAccountRemovalEmailResult

    /**
     * Success always carries a reset time, while RateLimitExceeded may leave it and its message
     * null.
     */
    data class Success(
        override val resetInSeconds: Int
    ) : ResendAccountRemovalEmailResult
}
