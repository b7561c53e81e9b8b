package com.velvaren.syvazo.domain.consent

import java.io.Serializable

/** A consent's id. */
@JvmInline
value class ConsentId(val value: String) : Serializable
