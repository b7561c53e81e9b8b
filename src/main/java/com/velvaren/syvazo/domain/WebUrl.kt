package com.velvaren.syvazo.domain

import java.io.Serializable

/** A web address. */
@JvmInline
value class WebUrl(val url: String) : Serializable
