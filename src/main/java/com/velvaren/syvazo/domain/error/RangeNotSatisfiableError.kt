package com.velvaren.syvazo.domain.error

/** The requested range is no longer available (HTTP 416). */
data class RangeNotSatisfiableError(override val error: Throwable) : BusinessError(error)
