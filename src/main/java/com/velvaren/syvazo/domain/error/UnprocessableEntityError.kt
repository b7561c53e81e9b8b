package com.velvaren.syvazo.domain.error

/** The backend rejected the request's data (HTTP 422). */
data class UnprocessableEntityError(override val error: Throwable) : BusinessError(error)
