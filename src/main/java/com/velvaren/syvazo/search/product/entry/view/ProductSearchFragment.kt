/*
 * Hosts the product search screen as a Compose view that renders the state of
 * ProductSearchViewModel and sends user input back through its dispatch. Query edits, submits,
 * limited-search query changes and limited-search toggles arrive from two activity-scoped view
 * models and become search actions. Events from the search view model are collected while the
 * fragment is STARTED and routed to the navigator, the toolbar, a tooltip sheet, confirmation
 * dialogs or the box event consumer. Arguments must be stored before the search view model is
 * first used, because that view model is built from them.
 */
package com.velvaren.syvazo.search.product.entry.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.autocomplete.view.AutoCompleteToolbarPanelController
import com.velvaren.syvazo.autocomplete.viewmodel.AutoCompleteToolbarViewModel
import com.velvaren.syvazo.autocomplete.viewmodel.LimitedSearchQueryChangeEvent
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import com.velvaren.syvazo.recent.view.ClearRecentItemsConfirmDialog
import com.velvaren.syvazo.search.ModuleNavigator
import com.velvaren.syvazo.search.product.entry.ProductSearchAction
import com.velvaren.syvazo.search.product.entry.ProductSearchEvent
import com.velvaren.syvazo.search.product.entry.ProductSearchViewModel
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.panel.viewmodel.LimitedSearchToggleViewModel
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductSearchFragment : GdprFragment() {

    /**
     * Activity-scoped, so the toolbar view model is shared with whatever else the activity hosts;
     * this fragment pushes its query and toolbar state into it.
     */
    private val autoCompleteToolbarViewModel by activityViewModel<AutoCompleteToolbarViewModel>()
    private val limitedSearchToggleViewModel by activityViewModel<LimitedSearchToggleViewModel>()
    /**
     * Lazily created with args as its parameter, so args must already be stored when this is first
     * read, which happens in onAttach.
     */
    private val viewModel by viewModel<ProductSearchViewModel> { parametersOf(args) }
    private var args: ProductSearchArgs by FragmentArgumentDelegate()
    private val boxEventConsumer : BoxEventConsumer by inject()
    val clearHistoryConfirmDialog : ClearHistoryConfirmDialog by inject()
    val clearRecentItemsConfirmDialog : ClearRecentItemsConfirmDialog by inject()

    private val moduleNavigator: ModuleNavigator by inject()


    @Composable
    private fun BuildComposable() {
        VelvarenTheme {
            // The state is collected only while the lifecycle is at least STARTED, and each new
            // value recomposes AppSearchScreen.
            val state = viewModel.uiState.collectAsStateWithLifecycle()
            AppSearchScreen(
                state = state.value,
                dispatch = (viewModel::dispatch)
            )
        }
    }

    override fun onFragmentResult(result: FragmentResult) {
        super.onFragmentResult(result)
        // Only results whose requestCode equals REQUEST_KEY reach the view model; any other code
        // is handled by super alone.
        when (result.requestCode) {
            ProductSearchFragment.REQUEST_KEY ->
                viewModel.onSearchResult(result.data)
        }
    }

    fun handleLimitedSearchChange(event: LimitedSearchQueryChangeEvent) {
        viewModel.updateQuery(event.query)
        // The query is stored in the view model first, then the limited search opens with that
        // query and the event's scope.
        viewModel.dispatch(ProductSearchAction.OpenLimitedSearch(event.query, event.searchScope))
    }

    /**
     * The order matters: suggestions may be requested, the toolbar is refreshed from the view
     * model, and then the flag is set before sections and suggestions are updated.
     */
    fun handleLimitedSearchToggle(enabled: Boolean) {
        requestSuggestionsIfDisabled(enabled)
        updateToolbarState()
        viewModel.dispatch(ProductSearchAction.SetLimitedSearchState(enabled))
        viewModel.dispatch(ProductSearchAction.UpdateInitialSections)
        viewModel.dispatch(ProductSearchAction.UpdateSuggestions)
    }

    fun handleSearchQueryChange(query: String) {
        viewModel.updateQuery(query)
        // While limited search is on, the query is only stored. For example, typing "ab" updates
        // currentQuery but requests no suggestions and leaves the sections as they are.
        if (viewModel.isLimitedSearchEnabled) {
            return
        }
        viewModel.dispatch(ProductSearchAction.UpdateInitialSections)
        viewModel.dispatch(ProductSearchAction.RequestSuggestions(query))
        viewModel.dispatch(ProductSearchAction.UpdateSuggestions)
    }

    fun handleSubmitQuery(query: String) {
        viewModel.updateQuery(query)
        viewModel.dispatch(ProductSearchAction.SubmitSearchQuery(query))
    }

    /**
     * Runs only when limited search is being turned off and a query exists. For example,
     * enabled=false with "boots" requests suggestions with checkIfUpdateIsRequired set, while
     * enabled=false with an empty query dispatches nothing.
     */
    fun requestSuggestionsIfDisabled(enabled: Boolean) {
        if (!enabled && viewModel.currentQuery.isNotEmpty()) {
            viewModel.dispatch(
                ProductSearchAction.RequestSuggestions(
                    viewModel.currentQuery,
                    checkIfUpdateIsRequired = true
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController {
            AutoCompleteToolbarPanelController(
                args.toolbarTitle,
                viewModel.currentQuery,
                args.searchScope
            )
        }
        // The scope is set before any saved state is restored. The toolbar state is read only
        // after restoreState, so a recreated screen shows the restored toolbar.
        viewModel.setSearchScope(args.searchScope)
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState)
        }
        updateToolbarState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole UI is a Compose view built by BuildComposable; there is no XML layout.
        return requireContext().lifecycleComposeView {
            BuildComposable()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the search view model's own state in the same bundle that onCreate later hands to
        // restoreState.
        viewModel.saveState(outState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The search view model receives this fragment's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        // Seeds the shared toolbar and toggle view models with the current query and
        // limited-search flag before any observers are registered.
        autoCompleteToolbarViewModel.setQuery(viewModel.currentQuery)
        updateLimitedSearchToggle()
        observeEvents()
    }

    private fun observeEvents() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts from a new
            // collect when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    dispatchNavigationEvent(it)
                }
            }
        }
        observe(autoCompleteToolbarViewModel.toolbarClicks) {
            handleToolbarClick(it)
        }
        // Limited-search query changes go through observeEvent, while the other streams use
        // observe.
        observeEvent(autoCompleteToolbarViewModel.limitedSearchQueryChanges, ::handleLimitedSearchChange)
        observe(autoCompleteToolbarViewModel.queryChanges, ::handleSearchQueryChange)
        observe(autoCompleteToolbarViewModel.querySubmits, ::handleSubmitQuery)
        observe(limitedSearchToggleViewModel.toggleChanges, ::handleLimitedSearchToggle)
    }

    private fun handleToolbarClick(event: ClickEvent) {
        autoCompleteToolbarViewModel.onToolbarClicked()
    }

    private fun dispatchNavigationEvent(event: NavigationEvent) {
        // Any event not matched here is passed to boxEventConsumer with the fragment's view.
        // requireView throws if no view exists, and collection runs only while STARTED.
        when(event) {
            is ProductSearchEvent.OpenDestination -> moduleNavigator.navigateToDestination(event.destination)
            is ProductSearchEvent.ChangeQuery -> autoCompleteToolbarViewModel.setQuery(event.query)
            is ProductSearchEvent.OpenTooltipDetails -> showTooltipDetails(event.args)
            is ProductSearchEvent.OpenProduct -> moduleNavigator.navigateToProduct(event.product)
            is ProductSearchEvent.OpenSearchResults -> moduleNavigator.navigateToSearchResults(event.params)
            is ProductSearchEvent.RequestClearHistoryConfirmation -> requestClearHistory()
            is ProductSearchEvent.RequestClearRecentItemsConfirmation -> requestClearRecentItems()
            else -> boxEventConsumer.consume(event, requireView() )
        }
    }


    private fun showTooltipDetails(args: TooltipDetailsSheetArgs) {
        runSafely {
           showTooltipDetailsSheet(args)
        }
    }

    private fun showTooltipDetailsSheet(args: TooltipDetailsSheetArgs) {
        showSheet(TooltipDetailsSheet.newInstance(args))
    }

    /**
     * Copies the search view model's limited-search flag into the shared toggle view model.
     */
    fun updateLimitedSearchToggle() {
        limitedSearchToggleViewModel.setEnabled(viewModel.isLimitedSearchEnabled)
    }

    /**
     * Copies the search view model's toolbar state into the shared toolbar view model; it runs on
     * create and on every toggle change.
     */
    fun updateToolbarState() {
        autoCompleteToolbarViewModel.setState(viewModel.toolbarState)
    }

    fun requestClearHistory() {
        runSafely {
            showClearHistoryDialog()
        }
    }

    fun requestClearRecentItems() {
        runSafely {
            showClearRecentItemsDialog()
        }
    }

    private fun showClearHistoryDialog() {
        // ClearHistory is dispatched only from the confirm callback, so dismissing the dialog
        // leaves the history unchanged.
        clearHistoryConfirmDialog.show(requireContext(), onConfirm = {
            viewModel.dispatch(ProductSearchAction.ClearHistory)
        })
    }

    private fun showClearRecentItemsDialog() {
        // ClearRecentItems is dispatched only when the user confirms.
        clearRecentItemsConfirmDialog.show(requireContext(), onConfirm = {
            viewModel.dispatch(ProductSearchAction.ClearRecentItems)
        })
    }

    companion object {

        /**
         * Arguments are stored before the fragment is returned, so the view model factory can read
         * them later.
         */
        fun newInstance(args: ProductSearchArgs): ProductSearchFragment {
            val fragment = ProductSearchFragment()
            fragment.storeArgs(args)
            return fragment
        }

        /**
         * Matched against FragmentResult.requestCode in onFragmentResult.
         */
        internal const val REQUEST_KEY = "FRAGMENT_SEARCH"
    }

    /**
     * Writes through FragmentArgumentDelegate. It must run before viewModel is first accessed,
     * because the view model's parameters are read from args.
     */
    fun storeArgs(args: ProductSearchArgs) {
        this.args = args
    }

}
