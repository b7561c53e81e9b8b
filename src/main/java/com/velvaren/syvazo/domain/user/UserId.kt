package com.velvaren.syvazo.domain.user

/** The shop account's id, as the backend gives it. */
data class UserId(val value: String)
