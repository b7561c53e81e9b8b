package com.velvaren.syvazo.domain.error

/** The backend answered with an HTTP error status. */
open class HttpError(override val error: Throwable) : BusinessError(error)
