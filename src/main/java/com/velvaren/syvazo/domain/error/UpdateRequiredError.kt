package com.velvaren.syvazo.domain.error

/** The backend needs a newer version of the app. */
data class UpdateRequiredError(override val error: Throwable) : BusinessError(error)
