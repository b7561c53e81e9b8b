/*
 * Packs the chosen filter section's id into a Bundle under the key SECTION_ID, storing its raw
 * value.
 */
package com.velvaren.syvazo.feature.filters.details.choice.factory

import android.os.Bundle

import androidx.core.os.bundleOf

import com.velvaren.syvazo.domain.search.model.FilterSectionId

import org.koin.core.annotation.Factory

@Factory
internal class FilterChoiceResultFactory {
    fun createArgsBundle(sectionId: FilterSectionId): Bundle = bundleOf(
        "SECTION_ID" to sectionId.value
    )
}
