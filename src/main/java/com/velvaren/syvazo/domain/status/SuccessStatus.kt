package com.velvaren.syvazo.domain.status

/** The backend's confirmation that a request succeeded, with the message to show, if any. */
data class SuccessStatus(val message: String?)
