package com.velvaren.syvazo.domain.error

/** An error that the app shows to the user, holding the throwable that caused it. */
sealed class AppError(open val error: Throwable) {
    fun toThrowable(): Throwable = error
}
