package com.velvaren.syvazo.product.reviews.view

import android.content.Context
import android.os.Bundle
import android.widget.ViewAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvaren.syvazo.common.view.BaseFragment
import com.velvaren.syvazo.product.rating.view.RatingSummaryView
import syvazo.AddReviewArgs
import syvazo.AddReviewFragment
import syvazo.DefaultAppBarConfig
import syvazo.DefaultOffsetProvider
import syvazo.FragmentArgument
import syvazo.NavigationResult
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsArgs
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsViewModel
import syvazo.R
import syvazo.ReviewsAdapter
import syvazo.ReviewsSummaryViewModel
import syvazo.SkeletonAdapter
import syvazo.SortOrderFragment
import syvazo.TextResource
import syvazo.TitleBarState
import syvazo.cleanup
import syvazo.initialize
import syvazo.setLinearLayoutManager
import syvazo.setLinearMarginDecoration
import syvazo.setRecyclerViewDefaults
import syvazo.showChild
import syvazo.showSnackbar
import syvazo.stopRefreshing
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductReviewsFragment : BaseFragment(R.layout.fragment_product_reviews) {
    private var args: ProductReviewsArgs by FragmentArgument()
    private val summaryViewModel: ReviewsSummaryViewModel by sharedViewModel()
    /**
     * The view model is built from args, so args must be set, as reviewsFactory does, before
     * reviewsViewModel is first read.
     */
    private val reviewsViewModel: ProductReviewsViewModel by viewModel { parametersOf(args) }
    /**
     * A var because bindViewModel replaces the adapter. Observers read this field, so new lists
     * reach whichever adapter is current.
     */
    private var reviewsAdapter = ReviewsAdapter()

    override fun initViews(context: Context) {
        super.initViews(context)
        summaryViewModel.setTitleBar(TitleBarState(TextResource.from(R.string.product_reviews_title)))

        setupRefresh()
        setupSkeletonRecycler()
        setupReviewsRecycler()

        reviewsViewModel.apply {
            observe(reviews) { reviewsAdapter.submitList(it) }
            // While loading, the swipe spinner is stopped and the animator shows child 1. When
            // loading ends it returns to child 0.
            observeState(loading) { isLoading ->
                if (isLoading) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.view_swipe_refresh_parent).stopRefreshing()
                    requireView().findViewById<ViewAnimator>(R.id.view_loading_loaded).showChild(1)
                } else {
                    requireView().findViewById<ViewAnimator>(R.id.view_loading_loaded).showChild(0)
                }
            }
            observeEvent(sortOrderEvent) { navigate(SortOrderFragment.newInstance(it)) }
            observeEvent(addReviewEvent) {
                navigate(AddReviewFragment.newInstance(AddReviewArgs(it.productId, it.productName)))
            }
        }
    }

    override fun onResult(result: NavigationResult) {
        // Only an add-review result flagged IS_REVIEW_ADDED shows the snackbar. Any other
        // add-review result falls through to the refresh below.
        if (result.key == "ADD_REVIEW" && result.data.getBoolean("IS_REVIEW_ADDED")) {
            val rootView = view
            // The view is null if the result arrives while no view exists, so nothing is shown
            // then.
            rootView?.let {
                showSnackbar(it, TextResource.from(R.string.review_added), null, 5000)
                val ratingSummary = requireView().findViewById<RatingSummaryView>(R.id.view_rating_summary)
                ratingSummary.actionOnAddedReview()
            }
        } else if (result.key == "LOGIN_PROCESS_SUCCESS") {
            reviewsViewModel.onLoggedIn()
        } else {
            // Every key other than the two above reloads the list.
            reviewsViewModel.refresh()
        }
    }

    private fun setupReviewsRecycler() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.view_reviews)
        recyclerView.setRecyclerViewDefaults()
        recyclerView.setLinearLayoutManager()
        recyclerView.setLinearMarginDecoration(
        sideOffset = 16,
        bottomOffset = 16,
        provider = DefaultOffsetProvider()
        )
        recyclerView.adapter = reviewsAdapter
    }

    private fun setupSkeletonRecycler() {
        val skeletonRecycler = requireView().findViewById<RecyclerView>(R.id.view_reviews_skeleton)
        skeletonRecycler.setRecyclerViewDefaults()
        skeletonRecycler.setLinearMarginDecoration(
                sideOffset = 16,
                bottomOffset = 16
        )
        skeletonRecycler.setLinearLayoutManager()
        skeletonRecycler.adapter = SkeletonAdapter(skeletonRecycler.context, R.layout.include_review_item_skeleton, 6)
        // Suppressing layout keeps the six skeleton rows static.
        skeletonRecycler.suppressLayout(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppBar { DefaultAppBarConfig() }
        setBackNavigationEnabled(true)
        // Loading starts in onCreate, so it is not restarted each time only the view is recreated.
        reviewsViewModel.initialize {
            it.loadReviews(args.productId)
        }

        setResultListener("REVIEWS_SORT_ORDER_CHANGE") { _, bundle ->
            reviewsViewModel.changeSortOrder(
                args.productId,
                bundle.getString("REVIEWS_SORT_ORDER_TYPE")
            )
            // After the re-sort, a fresh adapter is attached and reviews are observed again.
            bindViewModel(reviewsViewModel)
        }
    }

    private fun bindViewModel(reviewsViewModel: ProductReviewsViewModel) {
        // Setting loading to false switches the animator back to child 0 through the loading
        // observer.
        reviewsViewModel.loading.value = false
        reviewsAdapter = ReviewsAdapter()
        requireView().findViewById<RecyclerView>(R.id.view_reviews).adapter =
            reviewsAdapter
        reviewsViewModel.reviews.removeObservers { viewLifecycleOwner.lifecycle }
        observe(reviewsViewModel.reviews) { reviewsAdapter.submitList(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.view_reviews).cleanup()
        requireView().findViewById<RecyclerView>(R.id.view_reviews_skeleton).cleanup()
    }

    private fun setupRefresh() {
        val refreshLayout =
                requireView()
                .findViewById<SwipeRefreshLayout>(R.id.view_swipe_refresh_parent)
        refreshLayout.setOnRefreshListener { reviewsViewModel.refresh() }
    }

    companion object {
        fun reviewsFactory(args: ProductReviewsArgs): ProductReviewsFragment =
                ProductReviewsFragment().apply { this.args = args }
    }
}
