/*
 * Bottom sheet fragment that hosts the filter choice Compose screen and reports how it was closed
 * through fragment results. Arguments are set by newInstance; closing for info publishes "INFO"
 * with a bundle built from the section id, closing for filters publishes "CHANGE_FILTERS" with an
 * empty bundle, and both then dismiss.
 */
package com.velvaren.syvazo.feature.filters.details.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDialogFragment
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.details.choice.factory.FilterChoiceResultFactory
import com.velvaren.syvazo.feature.filters.main.values.FilterSource
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.get

class FilterChoiceSheet :
    MorphingBottomSheetDialogFragment(
        peekHeightResId = true,
        expandedOffsetResId = true,
        initialState = 3,
    ) {

    /**
     * Resolved from Koin only on first access, which happens only when an info result is built.
     */
    private val resultFactoryLazy = lazy(SYNCHRONIZED) { get<FilterChoiceResultFactory>() }
    private val resultFactory by resultFactoryLazy

    @Composable
    private fun BuildComposable() {
        // Remembered so recompositions reuse the same state object; reading floatValue in
        // composition makes the screen recompose when it changes.
        val state: MutableFloatState = remember { getProgressState() }

        FilterChoiceScreen(
            modifier = Modifier.fillMaxHeight(),
            heightFraction = state.floatValue,
            onCloseForInfo = ::closeForInfo,
            onDismiss = this::dismiss,
            onCloseForFilters = ::closeForFilters,
        )
    }

    private fun closeForInfo(sectionId: FilterSectionId) {
        // The result is set before dismiss so it is published by the time the sheet closes.
        setFragmentResult("INFO", resultFactory.createArgsBundle(sectionId))
        dismiss()
    }

    private fun closeForFilters() {
        // Only the key carries meaning here; no payload is sent.
        setFragmentResult("CHANGE_FILTERS", Bundle.EMPTY)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return requireContext()
            .lifecycleComposeThemedView { BuildComposable() }
    }

    companion object {
        /**
         * Arguments are stored as raw values (the scope id's value, the enum name and the section
         * id's value), so readers must use these keys and convert back.
         */
        fun newInstance(
            parentScopeId: ScopeId,
            source: FilterSource = FilterSource.FILTERS,
            sectionId: FilterSectionId,
        ) = FilterChoiceSheet().apply {
            arguments = bundleOf(
                "arg_parent_scope_id" to parentScopeId.value,
                "source" to source.name,
                "section_id" to sectionId.value,
            )
        }
    }
}
