/*
 * Connects a results screen to SearchResultsViewModel. The view model is built with the fragment's
 * args and observes the fragment's lifecycle. The view entity feeds the header texts. The paged
 * list feeds an adapter that draws product rows and gives every other entry an empty view. A
 * Compose view draws the category and shortcut rows from the view model's state flows. Navigation
 * events are collected while the view is started and routed to navigators, to sheets or to the box
 * event consumer. Results from the child sheets and from the filters screen are passed back into
 * the view model.
 */
package com.velvaren.syvazo.search.product.result.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.conditioninfo.ConditionInfoSource
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.details.category.FilterCategorySheet
import com.velvaren.syvazo.feature.filters.details.choice.FilterChoiceSheet
import com.velvaren.syvazo.feature.filters.details.range.FilterRangeSheet
import com.velvaren.syvazo.feature.filters.main.values.FilterSource
import com.velvaren.syvazo.feature.filters.shortcut.filter.filterShortcutsSlider
import com.velvaren.syvazo.feature.filters.shortcut.suggestion.SuggestedCategories
import com.velvaren.syvazo.search.ModuleNavigator
import com.velvaren.syvazo.search.R
import com.velvaren.syvazo.search.product.result.viewentity.SearchResultsViewEntity
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsArgs
import com.velvaren.syvazo.search.product.result.viewmodel.SearchResultsViewModel
import com.velvaren.syvazo.search.product.result.viewmodel.events.FiltersShortcutEvent
import com.velvaren.syvazo.search.product.result.viewmodel.events.SearchResultsEvent
import com.velvaren.syvazo.ui.components.conditioninfo.view.ConditionInfoArgs
import com.velvaren.syvazo.ui.components.conditioninfo.view.ConditionInfoSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.compose.platform.applyLifecycleComposeThemedView
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.product.ProductListItemViewEntity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The search results screen: the title and products count from the view model's state, the
 * suggested categories and filter shortcuts rows, the paged products (a tap opens the product; their
 * ratings info, the listing's tooltip),
 * the filters button, the filter, info and tooltip sheets that the view model's events ask for,
 * and what those sheets report back.
 */
class SearchResultsFragment : ContentFragment(R.layout.mea_search_fragment_results) {

    /**
     * Set by newInstance, and read by the view model's factory, so it must be set before viewModel
     * is first accessed.
     */
    private var args by FragmentArgumentDelegate<SearchResultsArgs>()
    /**
     * Lazy Koin view model, created on first access with args as its parameter.
     */
    private val viewModel by viewModel<SearchResultsViewModel> { parametersOf(args) }
    private val appNavigator: AppNavigator by inject()
    private val moduleNavigator: ModuleNavigator by inject()
    private val boxEventConsumer: BoxEventConsumer by inject()
    /**
     * Created with the fragment, not the view, so each new view of the list gets this same
     * adapter.
     */
    private val adapter = ProductsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows the fragment's lifecycle, not the view's, from onCreate on.
        lifecycle.addObserver(viewModel)
        // Skipped when state is restored, so a re-created fragment does not start the initial
        // search again.
        if (savedInstanceState == null) {
            viewModel.loadInitialSearchResult()
        }
        // Registered with this fragment as the lifecycle owner, so a sheet's result is delivered
        // once the fragment is at least started.
        registerSheetResultListeners()
    }

    /** What the filter sheets opened here report: filters applied, a section's info, a category chosen. */
    private fun registerSheetResultListeners() {
        // Any result under this key counts, and its bundle is not read.
        childFragmentManager.setFragmentResultListener(CHANGE_FILTERS_RESULT, this) { _, _ -> viewModel.onFiltersChanged() }
        // A result without a section id is ignored.
        childFragmentManager.setFragmentResultListener(INFO_RESULT, this) { _, result ->
            result.getString(ARG_SECTION_ID)?.let { viewModel.onSectionInfoClick(FilterSectionId(it)) }
        }
        // Both entries are required, and a result missing either one throws through the non-null
        // assertions.
        childFragmentManager.setFragmentResultListener(CATEGORY_SELECTION_RESULT, this) { _, result ->
            viewModel.onSuggestedCategoryClick(result.getString(ARG_CATEGORY_ID)!!, result.getString(ARG_CATEGORY_NAME)!!)
        }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        // A vertical linear list over the adapter shared across views.
        view.requireViewById<RecyclerView>(R.id.search_results_list).also { list ->
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
        }
        // The filters button only asks the view model, which answers with an OpenFilters event.
        view.requireViewById<View>(R.id.search_results_filters).setOnClickListener { viewModel.openFilters() }
        // The Compose content is bound to a lifecycle and themed by the shared helper.
        view.requireViewById<ComposeView>(R.id.search_results_shortcuts).applyLifecycleComposeThemedView { FilterRows() }
        // Each new view entity rewrites the title, the count and the empty view.
        viewModel.viewEntity.observeVelvarenLiveData(::show)
        // Each new paged list is handed to the adapter, which diffs it against the current one
        // with SameEntity.
        viewModel.pagedProducts.observeLiveData(adapter::submitList)
        // The empty store event carries no data and is handed straight back to the view model's
        // showEmptyStore.
        viewModel.emptyStoreEvent.observeLiveEvent { viewModel.showEmptyStore() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started, stops below that state, and
            // ends with the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect(::onEvent)
            }
        }
    }

    /** The filters screen reports its filters shown: the results are searched again with them. */
    override fun onFragmentResult(result: FragmentResult) {
        // Any other request code is left to the base class.
        if (result.requestCode == CHANGE_FILTERS_RESULT) viewModel.onFiltersChanged() else super.onFragmentResult(result)
    }

    /** The suggested categories (when the result has any) and the filter shortcuts, scrolled as the view model asks. */
    @Composable
    private fun FilterRows() {
        // Null until the result has suggested categories, which leaves the categories row out.
        val categories by viewModel.suggestedCategoriesState.collectAsState()
        val shortcuts by viewModel.filtersState.collectAsState()
        // Remembered across recompositions, so the scroll events below move the same slider the
        // user sees.
        val shortcutsListState = rememberLazyListState()
        // Keyed on the list state, so the event collection starts once for this state and is
        // cancelled when the composable leaves.
        LaunchedEffect(shortcutsListState) {
            viewModel.filtersShortcutEvents.collect { event ->
                when (event) {
                    is FiltersShortcutEvent.ScrollToShortcut -> shortcutsListState.scrollToItem(event.index, event.offset)
                }
            }
        }
        Column {
            categories?.let { state ->
                SuggestedCategories(
                    state = state,
                    onCategoryClick = { category -> viewModel.onSuggestedCategoryClick(category.id, category.title) },
                    onMoreClick = viewModel::openCategorySheet,
                )
            }
            // Both the sticky item and the more-filters item open the full filters screen, while a
            // section shortcut goes to its own handler.
            filterShortcutsSlider(
                state = shortcuts,
                lazyListState = shortcutsListState,
                onStickyItemClick = viewModel::openFilters,
                onOpenMoreFiltersClick = viewModel::openFilters,
                onSectionClick = viewModel::onFilterShortcutClick,
            )
        }
    }

    private fun show(entity: SearchResultsViewEntity) {
        val view = requireView()
        view.requireViewById<TextView>(R.id.search_results_title).text = entity.topBarTitleLabel.asString(requireContext())
        // The count string is formatted with the number of products found.
        view.requireViewById<TextView>(R.id.search_results_count).text = getString(R.string.search_results_count, entity.noOfProducts)
        // Visible only when the results have loaded and the count is zero. For example, a loaded
        // result with 0 products shows it, while a result still loading with 0 products keeps it
        // gone.
        view.requireViewById<View>(R.id.search_results_empty).visibility =
            if (entity.isSearchResultLoaded && entity.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onEvent(event: NavigationEvent) {
        // Events that no branch names fall to the box event consumer, together with the fragment's
        // view.
        when (event) {
            is SearchResultsEvent.OpenFilters -> appNavigator.openScope(event.scopeId)
            is SearchResultsEvent.OpenAppError -> appNavigator.openAppError(event.appError)
            is SearchResultsEvent.OpenDestination -> moduleNavigator.navigateToDestination(event.destination)
            is SearchResultsEvent.OpenCategoryListing -> moduleNavigator.navigateToSearchResults(event.args)
            // Dismisses each VelvarenBottomSheetDialogFragment this fragment's child fragment
            // manager holds.
            SearchResultsEvent.CloseBottomSheets ->
                childFragmentManager.fragments.filterIsInstance<VelvarenBottomSheetDialogFragment>().forEach { it.dismiss() }
            is SearchResultsEvent.OpenCategorySheet -> showSheet(FilterCategorySheet.create(event.scopeId, event.sectionId, event.source))
            is SearchResultsEvent.OpenChoiceSheet ->
                showSheet(FilterChoiceSheet.newInstance(event.scopeId, FilterSource.LISTING, event.sectionId))
            is SearchResultsEvent.OpenRangeSheet -> showSheet(FilterRangeSheet.newInstance(event.scopeId, event.sectionId))
            // The info of a filter section, as the filters screen shows it.
            is SearchResultsEvent.OpenBottomSheetInfo ->
                showSheet(ConditionInfoSheet.newInstance(ConditionInfoArgs(event.details, ConditionInfoSource.FILTERS)))
            is SearchResultsEvent.OpenTooltipSheet -> showSheet(TooltipDetailsSheet.newInstance(TooltipDetailsSheetArgs(event.viewEntity)))
            else -> boxEventConsumer.consume(event, requireView())
        }
    }

    /** The paged list's product rows; its other entries (boxes, the ads slider) take no room here. */
    private inner class ProductsAdapter : PagedListAdapter<RecyclableViewEntity, RecyclerView.ViewHolder>(SameEntity) {

        /**
         * Type 1 marks product rows, and 0 marks every other entry.
         */
        override fun getItemViewType(position: Int): Int = if (getItem(position) is ProductListItemViewEntity) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = if (viewType == 1) {
                LayoutInflater.from(parent.context).inflate(R.layout.mea_search_layout_results_product_item, parent, false)
            } else {
                // An empty placeholder row for entries that are not products.
                View(parent.context)
            }
            // Rows need no holder state, because binding looks their views up again each time.
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Null items and non-product entries are left unbound.
            val item = getItem(position) as? ProductListItemViewEntity ?: return
            val row = holder.itemView
            // The title and price are rewritten on every bind, because recycled rows keep their
            // old texts.
            row.requireViewById<TextView>(R.id.search_results_product_title).text = item.product.title.value
            row.requireViewById<TextView>(R.id.search_results_product_price).text =
                item.product.productPrice.money.toLabel().asString(row.context)
            // The listing's tooltip (how ratings are gathered), when the result sends one.
            val onTooltipClick = item.actions.onListingTooltipClick
            row.requireViewById<View>(R.id.search_results_product_rating_info).apply {
                // Shown only when the item has a tooltip action. The listener is set either way,
                // so on a recycled row a tap with no action does nothing.
                visibility = if (onTooltipClick != null) View.VISIBLE else View.GONE
                setOnClickListener { onTooltipClick?.invoke() }
            }
            row.setOnClickListener {
                // The position sent is the one the item's actions report for its product, not the
                // adapter position.
                viewModel.onProductClick(item.product, row, 0, args.boxPageType, item.actions.positionOf(item.product), item.categoryId)
            }
        }
    }

    /**
     * Whole-entity equality serves for both identity and contents, so any changed field makes a
     * row count as a new item rather than an updated one.
     */
    private object SameEntity : DiffUtil.ItemCallback<RecyclableViewEntity>() {
        override fun areItemsTheSame(oldItem: RecyclableViewEntity, newItem: RecyclableViewEntity) = oldItem == newItem
        override fun areContentsTheSame(oldItem: RecyclableViewEntity, newItem: RecyclableViewEntity) = oldItem == newItem
    }

    companion object {
        /** The result that `FiltersFragment` sends when its filters are to be shown. */
        private const val CHANGE_FILTERS_RESULT = "CHANGE_FILTERS"

        /** The results that the filter sheets send, and their entries. */
        private const val INFO_RESULT = "INFO"
        /**
         * Request key of the category sheet's result, whose bundle must carry both category
         * entries below.
         */
        private const val CATEGORY_SELECTION_RESULT = "CATEGORY_SELECTION"
        private const val ARG_SECTION_ID = "SECTION_ID"
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_CATEGORY_NAME = "category_name"

        /**
         * Sets the args right after construction, before the view model can be created.
         */
        fun newInstance(args: SearchResultsArgs) = SearchResultsFragment().also { it.args = args }
    }
}
