package com.velvaren.syvazo.domain.error

/** The backend refused the call for too many requests (HTTP 429). */
class TooManyRequestsError(error: Throwable) : HttpError(error)
