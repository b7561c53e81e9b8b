/*
 * Builds a Bundle that holds only the sort section's id value, under the SECTION_ID key, from no
 * input.
 */
package com.velvaren.syvazo.feature.filters.details.sort.factory

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.domain.search.model.SortSection
import org.koin.core.annotation.Factory

@Factory
internal class SortOrderResultFactory {

    fun createBundle(): Bundle = bundleOf(
        "SECTION_ID" to SortSection.getSortSectionId().value,
    )
}
