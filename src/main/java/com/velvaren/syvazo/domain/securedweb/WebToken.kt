package com.velvaren.syvazo.domain.securedweb

/** A token that opens the shop's site signed in. */
@JvmInline
value class WebToken(val value: String)
