package com.velvaren.syvazo.domain.search.model

import java.io.Serializable

/** Identifier of a section of search filters (brand, price, category...). */
data class FilterSectionId(val value: String) : Serializable
