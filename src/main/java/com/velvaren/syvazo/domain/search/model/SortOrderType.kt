package com.velvaren.syvazo.domain.search.model

import java.io.Serializable

/** A search sort order as the backend names it (ACCURACY, PRICE_ASC...). */
@JvmInline
value class SortOrderType(val value: String) : Serializable
