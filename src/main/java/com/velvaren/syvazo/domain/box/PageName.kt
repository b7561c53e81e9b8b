package com.velvaren.syvazo.domain.box

/** The name of a page of boxes. */
@JvmInline
value class PageName(val value: String)
