package com.velvaren.syvazo.domain.error

/** The backend has no content for the request. */
data class NoContentError(override val error: Throwable) : BusinessError(error)
