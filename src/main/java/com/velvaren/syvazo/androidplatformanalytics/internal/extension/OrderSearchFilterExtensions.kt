package com.velvaren.syvazo.androidplatformanalytics.internal.extension

import com.velvaren.syvazo.platformanalytics.OrderSearchFilterType

/** The filters' names, comma-separated in the order given, for the search result event's filter list. */
internal fun List<OrderSearchFilterType>.searchFilterNames(): String = joinToString(",") { it.name }
