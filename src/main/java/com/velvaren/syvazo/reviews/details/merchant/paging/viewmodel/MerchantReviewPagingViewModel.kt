package com.velvaren.syvazo.reviews.details.merchant.paging.viewmodel

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.platformanalytics.ReviewAnalytics
import com.velvaren.syvazo.reviews.details.merchant.main.view.MerchantReviewDetailsArgs
import com.velvaren.syvazo.reviews.details.merchant.paging.model.PageableScreen
import com.velvaren.syvazo.reviews.details.merchant.paging.model.ReviewScreen
import com.velvaren.syvazo.reviews.details.merchant.paging.model.ThankYouScreen
import com.velvaren.syvazo.reviews.details.merchant.paging.view.MerchantReviewPagingArgs
import com.velvaren.syvazo.reviews.details.model.paging.NavigateToScreenPositionEvent

/**
 * The pages of the seller reviews pager: one per order to review (its id is its place in the
 * loaded list), then the thank-you page. A sent review moves the pager to the thank-you page, and
 * its page is dropped once the backend has stored it.
 */
class MerchantReviewPagingViewModel(
    private val analytics: ReviewAnalytics,
) : AutoDisposableViewModel() {

    private var pages: List<PageableScreen> = emptyList()
    private var shownPageId: Long? = null
    private val sentPageIds = mutableSetOf<Long>()

    val screenPositionEvent = VelvarenLiveEvent<NavigateToScreenPositionEvent>()
    val pagesChangedEvent = VelvarenLiveEvent<Unit>()

    fun load(args: MerchantReviewPagingArgs) {
        pages = args.getPendingReviews().mapIndexed { index, review ->
            ReviewScreen(MerchantReviewDetailsArgs(review, index.toLong(), args.getMerchantConsent()))
        } + ThankYouScreen
        screenPositionEvent.postValue(NavigateToScreenPositionEvent(args.getPosition(), animate = false))
    }

    fun getPageCount() = pages.size

    fun getPageId(position: Int) = pages[position].screenId

    fun containsPage(pageId: Long) = pages.any { it.screenId == pageId }

    fun createPage(position: Int): Fragment = pages[position].createFragment()

    /** Reports a seller's page shown when the pager settles on it. */
    fun onPageShown(position: Int) {
        val page = pages.getOrNull(position) ?: return
        shownPageId = page.screenId
        if (page is ReviewScreen) analytics.trackMerchantReviewsOpened(page.pendingReview.merchant)
    }

    fun goToPage(reviewId: Long) = moveTo(indexOf(reviewId))

    fun goToNextPage(reviewId: Long) = moveTo(indexOf(reviewId) + 1)

    /** The shown review was sent: the pager moves to the thank-you page. */
    fun showThankYouPage() {
        shownPageId?.let(sentPageIds::add)
        moveTo(pages.lastIndex)
    }

    /** Drops the pages of the sent reviews and stays on the thank-you page. */
    fun reloadPages() {
        pages = pages.filterNot { it.screenId in sentPageIds }
        pagesChangedEvent.postValue(Unit)
        screenPositionEvent.postValue(NavigateToScreenPositionEvent(pages.lastIndex, animate = false))
    }

    /** The consent is asked over the form until the first review of this pager is sent. */
    fun isConsentRequired() = sentPageIds.isEmpty()

    private fun indexOf(reviewId: Long) = pages.indexOfFirst { it.screenId == reviewId }

    private fun moveTo(position: Int) {
        if (position in pages.indices) screenPositionEvent.postValue(NavigateToScreenPositionEvent(position))
    }
}
