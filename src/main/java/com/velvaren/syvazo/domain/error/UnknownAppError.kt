package com.velvaren.syvazo.domain.error

/** An error of no known kind. */
data class UnknownAppError(override val error: Throwable) : BusinessError(error)
