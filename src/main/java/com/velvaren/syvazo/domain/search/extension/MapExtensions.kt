/*
 * Builds AppliedFilters from a raw section-to-filter-id map, turning each id into a Choice.
 */
package com.velvaren.syvazo.domain.search.extension

import com.velvaren.syvazo.domain.search.model.AppliedFilter
import com.velvaren.syvazo.domain.search.model.AppliedFilters
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId

/**
 * Converts a raw `Map<sectionId, List<filterId>>` into
 * [AppliedFilters] where every value is an [AppliedFilter.Choice].
 */
internal fun Map<String, List<String>>.toAppliedFilters(): AppliedFilters =
    AppliedFilters(
        buildList {
            // Order follows map iteration, then list order; e.g. {"color": ["red","blue"]} gives
            // two Choices in section color, named red and blue after their ids. Empty lists add
            // nothing, and repeated ids are kept.
            this@toAppliedFilters.forEach { (sectionId, filterIds) ->
                filterIds.forEach { id ->
                    add(
                        AppliedFilter.Choice(
                            id = FilterId(id),
                            sectionId = FilterSectionId(sectionId),
                            name = id,
                        )
                    )
                }
            }
        }
    )
