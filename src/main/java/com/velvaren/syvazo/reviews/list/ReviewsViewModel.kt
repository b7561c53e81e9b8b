/*
 * Loads the user's pending reviews and exposes them as list content, tab state and one-shot
 * navigation or error events. Each load starts at the repository, refreshes the tabs from the raw
 * reviews, picks merchant or product reviews through the use case, then reaches onResult on the
 * main thread. The last loaded state and the selected tab, read back from the tabs flow, are
 * shared by the loading, opening and analytics paths. When the args carry an order or product id,
 * the first matching load opens that review's details instead of only showing the list, then
 * clears the id.
 */
package com.velvaren.syvazo.reviews.list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.domain.review.PendingReviews
import com.velvaren.syvazo.domain.review.analytics.ReviewType
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.reviews.ReviewsRepository
import com.velvaren.syvazo.reviews.details.merchant.paging.view.MerchantReviewPagingArgs
import com.velvaren.syvazo.reviews.details.product.paging.view.ProductReviewPagingArgs
import com.velvaren.syvazo.reviews.list.ReviewsEvent.OpenAppError
import com.velvaren.syvazo.reviews.list.ReviewsEvent.OpenMerchantReviewDetails
import com.velvaren.syvazo.reviews.list.ReviewsEvent.OpenProductReviewDetails
import com.velvaren.syvazo.reviews.list.state.PendingReviewsUiState
import com.velvaren.syvazo.reviews.list.state.PendingReviewsUiState.MerchantPendingReviews
import com.velvaren.syvazo.reviews.list.state.PendingReviewsUiState.ProductPendingReviews
import com.velvaren.syvazo.reviews.list.state.ReviewsContentUiState
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTab
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTabsUiState
import com.velvaren.syvazo.reviews.list.usecase.GetPendingReviewsByType
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ReviewsViewModel(
  private val analytics: ReviewAnalytics,
  private val args: ReviewsArgs,
  private val factory: ReviewsFactory,
  private val getPendingReviewsByType: GetPendingReviewsByType,
  private val repository: ReviewsRepository
) : ViewModel(), DefaultLifecycleObserver {

  private val disposables = CompositeDisposable()
  /**
   * Last loaded state that the open methods index into; while it is null or of the other review
   * type, opening a review sends nothing.
   */
  private var pendingReviews: PendingReviewsUiState? = null

  private val contentStateFlowMutable = MutableStateFlow<ReviewsContentUiState?>(null)
  val contentStateFlow: StateFlow<ReviewsContentUiState?> = contentStateFlowMutable.asStateFlow()

  /**
   * The factory may return null here, in which case selectedTab stays null, the skeleton falls
   * back to PRODUCTS and merchant mode depends only on onlineOrderId.
   */
  private val tabsStateFlowMutable = MutableStateFlow<ReviewsTabsUiState?>(factory.tabsStateIfEnabled(args))
  val tabsStateFlow: StateFlow<ReviewsTabsUiState?> = tabsStateFlowMutable.asStateFlow()

  /**
   * A default Channel has no buffer, so each event suspends its coroutine until a collector takes
   * it and is delivered once.
   */
  private val events = Channel<ReviewsEvent>()
  val eventFlow: Flow<ReviewsEvent> = events.receiveAsFlow()

  private fun loadPendingReviews() {
    // Starting with a loading resource shows the skeleton before the repository answers.
    repository.getPendingReviews()
      .flatMap(::mapReviewsToSource)
      .toResourceObservable()
      .startWith(Resource.loading())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(::onResult)
      .also(disposables::add)
  }

  private fun mapReviewsToSource(reviews: PendingReviews): SingleSource<out PendingReviewsUiState> {
    // Tabs are rebuilt from the raw reviews before the use case runs, so isMerchantMode reads the
    // tab selection the factory just produced.
    updateTabs(reviews)
    return getPendingReviewsByType(reviews, isMerchantMode())
  }

  private fun onResult(result: Resource<PendingReviewsUiState>) {
    // Only a loading result changes content here; on error the skeleton stays and an error event
    // is sent instead.
    setLoading(result.isLoadingState())
    result.ifData(::onLoaded)
    result.ifError { sendEvent(OpenAppError(it)) }
  }

  private fun onLoaded(reviews: PendingReviewsUiState) {
    pendingReviews = reviews
    when (args.hasIds) {
      true -> checkReviews(reviews)
      false -> setContent(reviews)
    }
  }

  fun selectTab(tab: ReviewsTab) {
    // Clearing disposes the in-flight load so a late result for the previous tab cannot overwrite
    // the new tab's content.
    if (selectedTab == tab) return
    disposables.clear()
    updateSelectedTab(tab)
    trackReviewType()
    loadPendingReviews()
  }

  fun openMerchantReview(position: Int) {
    (pendingReviews as? MerchantPendingReviews)
      ?.let { OpenMerchantReviewDetails(MerchantReviewPagingArgs(position, it)) }
      ?.run(::sendEvent)
  }

  private fun checkMerchantReview(loaded: PendingReviewsUiState) {
    val onlineOrderId = args.onlineOrderId ?: return
    val merchant = loaded as? MerchantPendingReviews ?: return
    // With order ids [a, b, c] and onlineOrderId b, the position is 1 and details open without
    // setting list content; with no match the position is -1 and the list is shown.
    val reviewsPosition = merchant
      .reviews.indexOfFirst { it.orderId == onlineOrderId }
    when (reviewsPosition == -1) {
      true -> setContent(loaded)
      false -> openMerchantReview(reviewsPosition)
    }
    // Clearing the id makes later reloads, such as another onStart or a tab switch, show the list
    // rather than reopen the same review.
    args.clearOnlineOrderId()
  }

  fun openProductReview(position: Int) {
    (pendingReviews as? ProductPendingReviews)
      ?.let { OpenProductReviewDetails(ProductReviewPagingArgs(position, it)) }
      ?.run(::sendEvent)
  }

  private fun checkProductReview(loaded: PendingReviewsUiState) {
    val productId = args.productId ?: return
    val product = loaded as? ProductPendingReviews ?: return
    val reviewsPosition = product
      .reviews.indexOfFirst { it.id == productId }
    when (reviewsPosition == -1) {
      true -> setContent(loaded)
      false -> openProductReview(reviewsPosition)
    }
    args.clearProductId()
  }

  private fun checkReviews(loaded: PendingReviewsUiState) {
    // Computed before the checks run, because both checks clear their id; when neither id matches
    // the loaded type, the list is shown here instead.
    val handled = (args.onlineOrderId != null && loaded is MerchantPendingReviews) ||
      (args.productId != null && loaded is ProductPendingReviews)
    checkMerchantReview(loaded)
    checkProductReview(loaded)
    if (!handled) setContent(loaded)
  }

  private fun sendEvent(event: ReviewsEvent) {
    viewModelScope.launch { events.send(event) }
  }

  private fun setLoading(isLoading: Boolean) {
    if (!isLoading) return
    contentStateFlowMutable.update {
      factory.skeletonFor(selectedTab ?: ReviewsTab.PRODUCTS)
    }
  }

  private fun setContent(reviews: PendingReviewsUiState) {
    contentStateFlowMutable.update {
      factory.toContentState(reviews)
    }
  }

  private fun updateTabs(reviews: PendingReviews) {
    tabsStateFlowMutable.update {
      factory.createTabsUiState(reviews, selectedTab, args)
    }
  }

  private fun updateSelectedTab(tab: ReviewsTab) {
    tabsStateFlowMutable.update { it?.copy(selectedTab = tab) }
  }

  /**
   * A pending order id forces merchant loading whatever tab is selected, until checkMerchantReview
   * clears it.
   */
  private fun isMerchantMode() =
    selectedTab == ReviewsTab.MERCHANTS || args.onlineOrderId != null

  private val selectedTab: ReviewsTab?
    get() = tabsStateFlowMutable.value?.selectedTab

  /**
   * Every start tracks the review type and reloads, so returning to the screen refreshes the list.
   */
  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    trackReviewType()
    loadPendingReviews()
  }

  /**
   * Disposes any load still running once the ViewModel is destroyed.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }

  private fun trackReviewType() {
    // Uses the same predicate as loading, so the tracked type matches the reviews requested.
    val reviewType = when {
      isMerchantMode() -> ReviewType.MERCHANT
      else -> ReviewType.PRODUCT
    }
    analytics.trackReviewTypeSelected(reviewType)
  }
}
