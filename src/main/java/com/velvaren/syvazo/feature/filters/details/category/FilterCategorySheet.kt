/*
 * Hosts the category filter screen in a draggable bottom sheet and turns its close actions into
 * fragment results that the opening screen can read. Each close handler first sets one result,
 * under "CHANGE_FILTERS", "INFO" or "CATEGORY_SELECTION", and then dismisses the sheet. The
 * companion factory packs the parent scope, section id and source into the arguments bundle.
 */
package com.velvaren.syvazo.feature.filters.details.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDialogFragment
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.details.category.factory.FilterCategoryResultFactory
import com.velvaren.syvazo.feature.filters.details.category.model.FilterCategoryEvent
import com.velvaren.syvazo.feature.filters.main.values.FilterSource
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView

import org.koin.android.ext.android.inject

class FilterCategorySheet :
    MorphingBottomSheetDialogFragment(
        hasDragHandle = true,
        isCancelableOnTouchOutside = true,
        initialState = 3,
    ) {
    /**
     * The factory is resolved lazily through Koin the first time closeForInfo runs.
     */
    private val resultFactory: FilterCategoryResultFactory by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        requireContext().lifecycleComposeThemedView {
            // The Compose content is created inside a themed view bound to the fragment's
            // lifecycle.
            BuildComposable()
        }

    @Composable
    private fun BuildComposable() {
        // The sheet's drag progress is read through a delegate, so changes to progressState can
        // recompose the screen with a new sheetOffset.
        val progress by remember { progressState }
        // The screen never touches the fragment directly: each close path is a method reference
        // here, and a plain dismiss sends no result.
        FilterCategoryScreen(
            sheetOffset = progress,
            onCloseForInfo = ::closeForInfo,
            onCloseForCategory = ::closeForCategory,
            onCloseWithSelectedCategory = ::closeWithSelectedCategory,
            onDismiss = ::dismiss,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    private fun closeForCategory() {
        // The key alone is the signal; an empty bundle carries no payload.
        setFragmentResult("CHANGE_FILTERS", Bundle.EMPTY)
        dismiss()
    }

    private fun closeForInfo(sectionId: FilterSectionId) {
        setFragmentResult("INFO", resultFactory.toBundle(sectionId))
        dismiss()
    }

    /**
     * The listener has to read the same "category_id" and "category_name" keys used in this
     * bundle.
     */
    private fun closeWithSelectedCategory(event: FilterCategoryEvent.CloseWithSelectedCategory) {
        setFragmentResult(
            "CATEGORY_SELECTION",
            bundleOf(
                "category_id" to event.categoryId,
                "category_name" to event.categoryName,
            ),
        )
        // The result is set before dismiss, so the listener receives it even as the sheet closes.
        dismiss()
    }

    companion object {
        /**
         * Source defaults to FILTERS and is stored by its enum name. Anything reading these
         * arguments must rebuild it with valueOf and use the same key strings.
         */
        fun create(
            parentScopeId: ScopeId,
            sectionId: FilterSectionId,
            source: FilterSource = FilterSource.FILTERS,
        ): FilterCategorySheet =
            FilterCategorySheet().apply {
                arguments =
                    bundleOf(
                        "arg_parent_scope_id" to parentScopeId.value,
                        "section_id" to sectionId.value,
                        "source" to source.name,
                    )
            }
    }
}
