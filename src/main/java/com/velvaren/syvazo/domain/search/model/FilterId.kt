package com.velvaren.syvazo.domain.search.model

import java.io.Serializable

/** Identifier of one filter value inside a filter section. */
data class FilterId(val value: String) : Serializable
