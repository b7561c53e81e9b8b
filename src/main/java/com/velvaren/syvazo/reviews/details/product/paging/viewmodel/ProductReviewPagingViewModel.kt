/*
 * Holds the ordered pages of the product review pager and signals navigation, loading and removals
 * through live data. load must run before the adapter asks for anything, since it builds the
 * screens: one ReviewScreen per pending review, then a trailing ThankYouScreen. navigateToItem and
 * removeItem find screens by itemId, the same id the adapter reports as stable. loading is set
 * true on load and on each removal and goes false only through hideLoading.
 */
package com.velvaren.syvazo.reviews.details.product.paging.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.reviews.details.model.paging.NavigateToScreenPositionEvent
import com.velvaren.syvazo.reviews.details.product.main.view.ProductReviewDetailsArgs
import com.velvaren.syvazo.reviews.details.product.model.CurrentItemDescriptionCreator
import com.velvaren.syvazo.reviews.details.product.paging.model.PageableScreen
import com.velvaren.syvazo.reviews.details.product.paging.model.ReviewScreen
import com.velvaren.syvazo.reviews.details.product.paging.model.ThankYouScreen
import com.velvaren.syvazo.reviews.details.product.paging.view.ProductReviewPagingAdapter
import com.velvaren.syvazo.reviews.details.product.paging.view.ProductReviewPagingArgs

internal class ProductReviewPagingViewModel(
    private val analytics: ReviewAnalytics
) : AutoDisposableViewModel() {

    /**
     * Reading this before load throws UninitializedPropertyAccessException. It is replaced with a
     * new list rather than mutated in place.
     */
    private lateinit var screens: List<PageableScreen>
    var hasConsentReview: Boolean = false
        private set

    val screenPositionEvent = VelvarenLiveEvent<NavigateToScreenPositionEvent>()
    val itemRemovedEvent = VelvarenLiveEvent<Long>()
    val loading = VelvarenLiveData<Boolean>()
    val currentItemDescription = VelvarenLiveData<CurrentItemDescriptionCreator>()

    fun load(args: ProductReviewPagingArgs) {
        hasConsentReview = args.productConsentReview != null
        screens = buildScreens(args)
        updateCurrentItemDescription()

        loading.value = true
        // animate = false makes the pager jump straight to the requested page. For example,
        // position 1 with three reviews opens the second review.
        screenPositionEvent.postValue(
            NavigateToScreenPositionEvent(
                position = args.position,
                animate = false
            )
        )
    }

    fun navigateToItem(itemId: Long) {
        // Targets the page after the given item. An id that is not found yields indexOfFirst -1,
        // so the position becomes 0.
        val nextPosition = indexOfItem(screens, itemId) + 1
        screenPositionEvent.postValue(
            NavigateToScreenPositionEvent(
                position = nextPosition
            )
        )
    }

    fun removeItem(adapter: ProductReviewPagingAdapter, itemId: Long) {
        // The position is taken before filtering, because the removed id is gone from the new list
        // and notifyItemRemoved needs the old index.
        val position = indexOfItem(screens, itemId)
        screens = removeScreen(screens, itemId)

        adapter.notifyItemRemoved(position)
        loading.value = true
        updateCurrentItemDescription()
    }

    fun emitItemRemoved(itemId: Long) {
        itemRemovedEvent.postValue(itemId)
    }

    fun trackScreenShown(position: Int) {
        // Throws for an out-of-range position. Only review screens are tracked; the thank-you page
        // is ignored.
        val screen = screens[position]

        if (screen is ReviewScreen) {
            analytics.trackPendingReviewShown(screen.pendingReview)
        }
    }

    fun hideLoading() {
        loading.value = false
    }

    fun clearConsent() {
        hasConsentReview = false
    }

    val itemCount get() =  screens.size

    fun getItemIdAt(position: Int) = screens[position].itemId

    fun containsItem(itemId: Long) = screens.any { screen -> screen.itemId == itemId }

    fun getFragmentAt(position: Int) = screens[position].createFragment()

    fun updateCurrentItemDescription() {
        // Only review screen ids are passed on, so the trailing thank-you page never counts toward
        // the description.
        val currentScreens = screens
            .filterIsInstance<ReviewScreen>()
            .map { screen -> screen.itemId }

        currentItemDescription.value = CurrentItemDescriptionCreator(currentScreens)
    }

    // One review screen per pending review, followed by the thank-you screen.
    fun buildScreens(args: ProductReviewPagingArgs): List<PageableScreen> = buildList {
        // index is each review's place in the original pending list. It is fixed here and does not
        // change after later removals.
        addAll(args.pclPendingReviews.mapIndexed { index, review ->
            ReviewScreen(ProductReviewDetailsArgs(review, index, args.productConsentReview))
        })

        add(ThankYouScreen)
    }

    private inline fun indexOfItem(
        items: List<PageableScreen>,
        itemId: Long
    ) = items.indexOfFirst { screen -> screen.itemId == itemId }

    /**
     * Returns a new list without every screen with that id. The list is unchanged if no screen
     * matches.
     */
    private inline fun removeScreen(
        items: List<PageableScreen>,
        itemId: Long
    ) = items.filterNot { screen -> screen.itemId == itemId }
}
