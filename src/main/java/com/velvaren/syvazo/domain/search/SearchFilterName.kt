package com.velvaren.syvazo.domain.search

import java.io.Serializable

/** The full name of a search filter. */
data class SearchFilterNameLong(val value: String) : Serializable

/** The short name of a search filter. */
data class SearchFilterNameShort(val value: String) : Serializable

/** The id of one value of a search filter. */
data class SearchFilterValueId(val value: String) : Serializable
