/*
 * Drives the category filter screen: it builds a child search scope from the screen arguments,
 * resolves FilterCategoryUseCases from it, and exposes UI state plus one-off navigation events.
 * The content of the UI state comes from combining the category section with the applied values
 * through FilterCategoryFactory, while the fetch status sets only the loading, loaded or error
 * field. User input enters through onAction, which either calls a use case (push, pop, clear or
 * retry) or emits a close event. The child scope is opened in init and closed in onCleared.
 */
package com.velvaren.syvazo.feature.filters.details.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.scope.ScopeFactory
import com.velvaren.syvazo.domain.search.facade.FilterCategoryUseCases
import com.velvaren.syvazo.domain.search.model.Category
import com.velvaren.syvazo.domain.search.model.FetchFiltersStatus
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.scope.MigrateSearchScopeStrategy
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.feature.filters.details.category.factory.FilterCategoryFactory
import com.velvaren.syvazo.feature.filters.details.category.model.FilterCategoryAction
import com.velvaren.syvazo.feature.filters.details.category.model.FilterCategoryArgs
import com.velvaren.syvazo.feature.filters.details.category.model.FilterCategoryEvent
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryContentState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryUiState
import com.velvaren.syvazo.feature.filters.main.values.FilterSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

/**
 * ViewModel for the Category Filter screen.
 */
@KoinViewModel
internal class FilterCategoryViewModel(
    private val arguments: FilterCategoryArgs,
    private val filterFactory: FilterCategoryFactory,
    private val migrateStrategy: MigrateSearchScopeStrategy,
    scopeFactory: ScopeFactory,
) : ViewModel() {

  val scope = scopeFactory.createChildScope(
    id = arguments.scopeId,
    parentId = arguments.parentScopeId,
    qualifier = SearchScope::class
  )

  /**
   * Lazy, so the lookup runs on first access, which is in observeCategorySection, after
   * attachScope has opened and populated the child.
   */
  private val useCases by scope.child.source.getLazyInstance(scope.childId, FilterCategoryUseCases::class)

  private val _uiState = MutableStateFlow(FilterCategoryUiState())
  val uiState: StateFlow<FilterCategoryUiState> = _uiState.asStateFlow()

  /**
   * A default Channel has no buffer, so each send waits until a collector takes the event, and
   * each event goes to a single collector.
   */
  private val _events = Channel<FilterCategoryEvent>()
  val events = _events.receiveAsFlow()

  init {
    // attachScope must stay first: the flows set up next read useCases, and that triggers the lazy
    // lookup in the child scope.
    attachScope()
    observeCategorySection()
    loadFilters()
  }

  private fun attachScope() {
    scope.openChild()
    scope.populate(strategy = migrateStrategy)
  }

  private fun loadFilters() {
    useCases.fetchFilters()
      .onEach(::onFiltersResult)
      .launchIn(viewModelScope)
  }

  private fun observeCategorySection() {
    // The factory builds a whole new state, so the current content state is copied back in;
    // otherwise each section or applied-value update would reset loading, loaded or error.
    combine(
      useCases.observeCategorySection(arguments.sectionId),
      useCases.observeAllAppliedValues.observeValues()
    ) { section, appliedValues ->
      filterFactory.createState(section, appliedValues)
    }.onEach { filtersState ->
      _uiState.update { currentState ->
        filtersState.copy(state = currentState.state)
      }
    }.launchIn(viewModelScope)
  }

  /**
   * For FILTERS source, migrates the scope to the parent and closes the screen.
   * For LISTING source, closes with the currently selected category.
   */
  fun applyCategory() {
    when (arguments.source) {
      FilterSource.FILTERS -> {
        scope.migrate(migrateStrategy)
        sendEvent(FilterCategoryEvent.CloseForCategory)
      }
      FilterSource.LISTING -> {
        closeWithSelectedCategory()
      }
    }
  }

  fun onBackPress() {
    // canGoBack from the header chooses between popping one category level and closing the screen
    // with no result.
    if (_uiState.value.header.canGoBack) {
      navigateBack()
    } else {
      closeWithoutResult()
    }
  }

  private fun retryLoad() {
    useCases.retryFilterFetch.retry()
  }

  /**
   * Selects the clicked category unless it is already applied.
   */
  fun onCategoryClick(categoryId: FilterId) {
    // The lookup searches only the latest UI state, so an id that is not listed there is ignored.
    val category = findCategory(categoryId) ?: return
    val isAlreadySelected = category.isApplied

    if (isAlreadySelected) {
      // Already selected - do nothing
      return
    }

    // Apply the selected category.
    useCases.pushCategory.push(sectionId = arguments.sectionId, category = category)
  }

  /**
   * Clears the selected categories of this section.
   */
  private fun onClearClick() {
    useCases.clearCategories.clearCategories(arguments.sectionId)
  }


  fun findCategory(categoryId: FilterId): Category? {
    // If two entries share the id, the first one wins.
    return _uiState.value.categories.firstOrNull { it.category.id == categoryId }?.category
  }

  private fun closeWithoutResult() {
    sendEvent(FilterCategoryEvent.CloseWithoutResult)
  }

  fun closeWithSelectedCategory() {
    // If the search params have no last category, no event is sent and the screen stays open.
    val currentCategory = useCases.getSearchParams.getSearchParams().categoryPath.lastCategory ?: return
    val event = FilterCategoryEvent.CloseWithSelectedCategory(
      categoryId = currentCategory.id.value,
      categoryName = currentCategory.text
    )

    sendEvent(event)
  }

  fun closeForInfo() {
    sendEvent(FilterCategoryEvent.CloseForInfo(arguments.sectionId))
  }

  fun navigateBack() {
    useCases.popCategory.pop(arguments.sectionId)
  }

  fun onAction(action: FilterCategoryAction) {
    // with(action) lets categoryId resolve on the smart-cast CategoryClick branch.
    with(action) {
      when (this) {
        is FilterCategoryAction.ApplyCategory -> applyCategory()
        is FilterCategoryAction.BackPress -> onBackPress()
        is FilterCategoryAction.CategoryClick -> onCategoryClick(categoryId)
        is FilterCategoryAction.ClearClick -> onClearClick()
        is FilterCategoryAction.CloseClick -> closeWithoutResult()
        is FilterCategoryAction.InfoClick -> closeForInfo()
        is FilterCategoryAction.NavigateBack -> navigateBack()
        is FilterCategoryAction.RetryClick -> retryLoad()
      }
    }
  }

  private fun sendEvent(event: FilterCategoryEvent) {
    // Launching in viewModelScope keeps a suspended send from blocking the caller.
    viewModelScope.launch { _events.send(event) }
  }

  override fun onCleared() {
    // This matches openChild in attachScope, so the child scope lives exactly as long as this
    // ViewModel.
    scope.closeChild()
    super.onCleared()
  }

  private fun onFiltersResult(status: FetchFiltersStatus) {
    // Each fetch status maps to one content state; for example, Failure shows ERROR, and
    // RetryClick can then restart the fetch.
    val contentState = when (status) {
      is FetchFiltersStatus.Loading -> FilterCategoryContentState.LOADING
      is FetchFiltersStatus.Success -> FilterCategoryContentState.LOADED
      is FetchFiltersStatus.Failure -> FilterCategoryContentState.ERROR
    }
    // Only state changes here; the remaining fields come from the combine in
    // observeCategorySection.
    _uiState.update { it.copy(state = contentState) }
  }
}
