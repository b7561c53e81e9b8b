/*
 * Tests whether an applied filter matches any in a collection; empty gives false.
 */
package com.velvaren.syvazo.domain.search.extension

import com.velvaren.syvazo.domain.search.model.AppliedFilter

internal fun AppliedFilter.conflictsWithAny(filters: Iterable<AppliedFilter>): Boolean =
    filters.any { it.isSameFilter(this) }
