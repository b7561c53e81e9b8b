package com.velvaren.syvazo.androidplatformanalytics.internal.usecase

import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

internal class LogOnInvalidUserIdIfNeeded(private val error: ErrorAnalytics) {
    // Reports the created exception when the user id is the placeholder "none" (case-insensitive).
    fun logOnInvalidUserId(userId: UserId, exceptionFactory: () -> Throwable) {
        // lowercase() ignores the device locale, so "NONE" and "None" match on every locale.
        val userIdString = userId.value.lowercase()
        if (userIdString == "none") {
            // The factory runs only on a match, so no exception is created for valid ids.
            error.logError(exceptionFactory()) }
    }

    private companion object
}
