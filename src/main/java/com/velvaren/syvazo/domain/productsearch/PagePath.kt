package com.velvaren.syvazo.domain.productsearch

/** The path of a page of the shop's site. */
@JvmInline
value class PagePath(val value: String)
