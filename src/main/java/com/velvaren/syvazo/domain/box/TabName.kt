package com.velvaren.syvazo.domain.box

/** A slider tab's name. */
@JvmInline
value class TabName(val value: String)
