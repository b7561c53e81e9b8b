package com.velvaren.syvazo.domain.bestsellers.analytics

import java.io.Serializable

/** Where the bestsellers vote was entered from, for analytics. */
@JvmInline
value class BestsellersEnterSource(val value: String) : Serializable
