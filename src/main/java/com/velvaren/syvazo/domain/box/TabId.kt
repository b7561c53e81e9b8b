package com.velvaren.syvazo.domain.box

/** A slider tab's id. */
@JvmInline
value class TabId(val value: String)
