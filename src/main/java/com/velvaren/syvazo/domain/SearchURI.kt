package com.velvaren.syvazo.domain

import java.io.Serializable

/** The address of a search page of the shop's site. */
@JvmInline
value class SearchURI(val pagePath: String) : Serializable
