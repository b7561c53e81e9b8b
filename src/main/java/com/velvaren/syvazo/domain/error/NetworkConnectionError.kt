package com.velvaren.syvazo.domain.error

/** The backend could not be reached (no connection, time-out). */
data class NetworkConnectionError(override val error: Throwable) : AppError(error)
