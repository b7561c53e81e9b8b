/*
 * Builds a section id from saved state under the key that FilterRangeSheet.newInstance writes.
 */
package com.velvaren.syvazo.feature.filters.details.model

import androidx.lifecycle.SavedStateHandle

import com.velvaren.syvazo.domain.search.model.FilterSectionId

import org.koin.core.annotation.Factory

@Factory
class FilterSectionArgs(private val savedStateHandle: SavedStateHandle) {
    /**
     * Read afresh on every access, never cached.
     */
    val sectionId: FilterSectionId
        get() {
            // A missing key yields an empty string rather than null, so an id is always built.
            val sectionId: String = savedStateHandle["section_id"] ?: ""
            return FilterSectionId(sectionId)
        }
    companion object
}
