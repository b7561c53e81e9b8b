/*
 * Packs a filter section id into a Bundle, storing its raw value under the "SECTION_ID" key.
 */
package com.velvaren.syvazo.feature.filters.details.category.factory

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import org.koin.core.annotation.Factory

@Factory
class FilterCategoryResultFactory {

    fun toBundle(sectionId: FilterSectionId): Bundle {
        return bundleOf(
            "SECTION_ID" to sectionId.value
        )
    }
}
