package com.velvaren.syvazo.domain.store.msco

import java.io.Serializable

/** The id of a store mode shopping session. */
data class SessionId(val value: String) : Serializable
