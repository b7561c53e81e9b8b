/*
 * Hosts the filters screen as a Compose view inside a fragment and turns the screen's callbacks
 * into bottom sheets, a confirmation dialog, navigation and view-model actions. Child sheets
 * report back through fragment results on the child fragment manager. An "INFO" result carrying a
 * section id becomes an InfoSectionClicked action, and a "CHANGE_FILTERS" result becomes
 * AppliedValuesChanged. Back presses and the dialog's discard button are passed to the view model
 * rather than handled here. The toolbar title is pushed to an activity-scoped toolbar view model.
 */
package com.velvaren.syvazo.feature.filters.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.dialog.VelvarenMaterialDialog
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.conditioninfo.ConditionInfoSource
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.details.category.FilterCategorySheet
import com.velvaren.syvazo.feature.filters.details.choice.FilterChoiceSheet
import com.velvaren.syvazo.feature.filters.details.sort.SortOrderSheet
import com.velvaren.syvazo.feature.filters.main.model.action.FiltersAction
import com.velvaren.syvazo.feature.filters.main.values.FiltersResources
import com.velvaren.syvazo.ui.components.conditioninfo.view.ConditionInfoArgs
import com.velvaren.syvazo.ui.components.conditioninfo.view.ConditionInfoSheet
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FiltersFragment : ContentFragment() {
    private val filtersResources: FiltersResources by inject()

    private val viewModel: FiltersViewModel by viewModel()

    /**
     * Activity-scoped, so the state set here reaches the toolbar state held at activity level
     * rather than a copy private to this fragment.
     */
    private val toolbarViewModel: StandardToolbarViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which runs before onCreateView, so the panel controller is chosen
        // before the Compose view exists.
        setPanelController { StandardToolbarPanelController() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return requireContext().lifecycleComposeThemedView {
            BuildComposable()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Listeners are registered at attach, before any child sheet can post a result. AndroidX
        // ties each listener to this fragment's lifecycle: a result is delivered once the fragment
        // is at least started, and the listener is removed when it is destroyed.
        showToolbarTitle()
        registerResultListeners()
    }

    override fun onBackPressed(): Boolean {
        // Always consumes the back press. What happens next is left to the view model's handling
        // of BackPressed.
        viewModel.dispatch(FiltersAction.BackPressed)
        return true
    }

    private fun dismissBottomSheets() {
        // Only sheets held by this fragment's child fragment manager are dismissed. Other dialogs
        // stay open.
        childFragmentManager.fragments
            .filterIsInstance<VelvarenBottomSheetDialogFragment>()
            .forEach { it.dismiss() }
    }

    private fun registerResultListeners() {
        childFragmentManager.setFragmentResultListener(INFO_RESULT_KEY, this) { _, result ->
            handleInfoResult(result)
        }

        // This key matches the result this fragment sends upward. Because the listener is on the
        // child manager, it hears results from child sheets, not its own outgoing result.
        childFragmentManager.setFragmentResultListener(CHANGE_FILTERS_RESULT_KEY, this) { _, _ ->
            onAppliedValuesChanged()
        }
    }

    private fun handleInfoResult(resultData: Bundle) {
        // A result without a section id is ignored and dispatches nothing.
        resultData.getString(ARG_SECTION_ID)?.let {
            viewModel.dispatch(FiltersAction.InfoSectionClicked(FilterSectionId(it)))
        }
    }

    private fun onOpenCategorySheet(parentScopeId: ScopeId, sectionId: FilterSectionId) {
        showSheet(FilterCategorySheet.create(parentScopeId, sectionId))
    }

    private fun onOpenChoiceSheet(parentScopeId: ScopeId, sectionId: FilterSectionId) {
        showSheet(FilterChoiceSheet.newInstance(parentScopeId, sectionId = sectionId))
    }

    private fun onOpenSortOrdersSheet(parentScopeId: ScopeId) {
        showSheet(SortOrderSheet.newInstance(parentScopeId))
    }

    private fun closeWithoutResults() {
        // Sheets are dismissed before the content closes, so none is left open over the closed
        // screen.
        dismissBottomSheets()
        closeContent()
    }

    private fun onShowResultsForFilters() {
        // Sends a result under CHANGE_FILTERS with no extra data, so the receiver only learns that
        // filters were applied.
        sendResult(FragmentResult(CHANGE_FILTERS_RESULT_KEY))
    }

    private fun onAppliedValuesChanged() {
        viewModel.dispatch(FiltersAction.AppliedValuesChanged)
    }

    private fun onOpenBottomSheetDetails(bottomSheetDetails: BottomSheetDetails) {
        showSheet(ConditionInfoSheet.newInstance(
            ConditionInfoArgs(
                bottomSheetDetails,
                ConditionInfoSource.FILTERS
            )
        ))
    }

    private fun showExitConfirmationDialog() {
        VelvarenMaterialDialog.Builder(requireContext())
            .setTitle(title = filtersResources.cancelLabel)
            .setContent(content = filtersResources.applyLabel)
            .useDefaultPositiveButton()
            .setNegativeButton(label = filtersResources.resetLabel) {
                // Only the negative button dispatches an action. The default positive button adds
                // no action of its own here.
                viewModel.dispatch(FiltersAction.DiscardChangesClicked)
            }
            .show()
    }

    private fun showToolbarTitle() {
        val state = StandardToolbarState(title = filtersResources.filtersTitle.toLabel())
        toolbarViewModel.setState(state)
    }

    @Composable
    private fun BuildComposable() {
        // Wires seven screen callbacks to fragment methods. The sheet-opening callbacks pass the
        // scope id, and the section id where needed, straight through unchanged.
        FiltersScreen(
            onShowResultsForFilters = { onShowResultsForFilters() },
            showExitConfirmationDialog = { showExitConfirmationDialog() },
            closeWithoutResults = { closeWithoutResults() },
            onOpenCategorySheet = { scopeId, sectionId -> onOpenCategorySheet(scopeId, sectionId) },
            onOpenChoiceSheet = { scopeId, sectionId -> onOpenChoiceSheet(scopeId, sectionId) },
            onOpenSortOrdersSheet = { scopeId -> onOpenSortOrdersSheet(scopeId) },
            onOpenBottomSheetDetails = { bottomSheetDetails -> onOpenBottomSheetDetails(bottomSheetDetails) }
        )
    }

    companion object {
        private const val CHANGE_FILTERS_RESULT_KEY = "CHANGE_FILTERS"
        private const val INFO_RESULT_KEY = "INFO"
        private const val ARG_SECTION_ID = "SECTION_ID"
        private const val ARG_PARENT_SCOPE_ID = "arg_parent_scope_id"

        /**
         * Stores the parent scope id as a plain string under ARG_PARENT_SCOPE_ID in the fragment
         * arguments. Fragment arguments are kept when the system recreates the fragment.
         */
        fun newInstance(parentScopeId: String): FiltersFragment {
            return FiltersFragment().apply {
                arguments = bundleOf(ARG_PARENT_SCOPE_ID to parentScopeId)
            }
        }
    }
}
