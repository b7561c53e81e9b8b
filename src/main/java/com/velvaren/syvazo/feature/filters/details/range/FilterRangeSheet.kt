/*
 * Hosts a Compose range-filter screen inside a bottom sheet fragment. newInstance stores the ids
 * in arguments, and onCreateView renders BuildComposable, which drives the screen's height from a
 * remembered float state. Closing through the range path posts a fragment result before
 * dismissing.
 */
package com.velvaren.syvazo.feature.filters.details.range

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDialogFragment
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView

internal class FilterRangeSheet : MorphingBottomSheetDialogFragment(true, false, true, 4) {

    companion object {

        fun newInstance(
            parentScopeId: ScopeId,
            sectionId: FilterSectionId,
        ) = FilterRangeSheet().apply {
            // Only the ids' raw values are stored, and "section_id" is the key FilterSectionArgs
            // reads back.
            arguments = bundleOf(
                "arg_parent_scope_id" to parentScopeId.value,
                "section_id" to sectionId.value
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().lifecycleComposeThemedView {
        BuildComposable()
    }

    @Composable
    private fun BuildComposable() {
        // remember keeps one state object across recompositions, so getProgressState runs only
        // when this composable first enters composition.
        val progressState = remember { getProgressState() }
        // Reading floatValue during composition subscribes this composable to the state, so each
        // change recomposes the screen with the new height.
        FilterRangeSheetScreen(
            modifier = Modifier
                .fillMaxWidth(),
            sheetHeight = progressState.getRangeValue(),
            onDismiss = ::dismiss,
            onCloseForRange = ::closeForRange
        )
    }

    private fun MutableFloatState.getRangeValue(): Float {
        return floatValue
    }

    private fun closeForRange() {
        // The empty bundle carries no data, so listeners on this key get only the signal, and it
        // is posted before dismiss closes the sheet.
        setFragmentResult("CHANGE_FILTERS", Bundle.EMPTY)
        dismiss()
    }
}
