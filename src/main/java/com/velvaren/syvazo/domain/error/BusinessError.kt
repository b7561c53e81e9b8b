package com.velvaren.syvazo.domain.error

/** An error answered by the backend, shown on the business-error screen. */
sealed class BusinessError(override val error: Throwable) : AppError(error)
