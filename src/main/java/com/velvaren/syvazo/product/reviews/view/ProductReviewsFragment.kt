/*
 * Shows a product's reviews: loading starts in onCreate, and each new view is wired to the view
 * model's paging data, rating summary and one-off events. Reviews flow from the view model into
 * the shared adapter, and the summary state is bound to the header views. The summary's click
 * callbacks, swipe-to-refresh, the sort dialog and fragment results all lead back into the view
 * model, mostly through refreshReviews. Events are turned into navigation, bottom sheets, dialogs
 * or snackbars. Args must be set through reviewsFactory before onCreate, because the view model
 * reads them when it is first created.
 */
package com.velvaren.syvazo.product.reviews.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.product.ModuleNavigator
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.reviews.view.reviews.ProductReviewsAdapter
import com.velvaren.syvazo.product.reviews.view.reviews.state.RatingSummaryUiState
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsArgs
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsEvent
import com.velvaren.syvazo.product.reviews.viewmodel.reviews.ProductReviewsViewModel
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.sort.viewmodel.SortOrderSheetArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A product's reviews: the rating summary with the sort and add-review buttons, and the reviews
 * paged from [ProductReviewsViewModel], with the sheets, forms and messages its events ask for.
 */
class ProductReviewsFragment : ContentFragment(R.layout.fragment_product_reviews) {
    /**
     * Assigned only in reviewsFactory and read when reviewsViewModel is first resolved, so it must
     * be set before onCreate runs.
     */
    private var args: ProductReviewsArgs by FragmentArgumentDelegate()
    /**
     * Resolved by Koin on first access, with args passed as its construction parameter.
     */
    private val reviewsViewModel: ProductReviewsViewModel by viewModel { parametersOf(args) }
    private val navigator: ModuleNavigator by inject()
    private val appNavigator: AppNavigator by inject()
    private val systemNavigator: SystemNavigator by inject()
    /**
     * Created once per fragment instance, so the same adapter is attached again to every recreated
     * view.
     */
    private val reviewsAdapter = ProductReviewsAdapter()

    /**
     * The refresh listener and recycler are set up before the observers start, because showSummary
     * and the adapter binding depend on those views.
     */
    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        setupRefresh()
        setupReviewsRecycler()

        reviewsViewModel.apply {
            // The paging data is submitted against the view lifecycle, so the adapter's collection
            // is tied to the current view and not to the fragment.
            pagingData.observeVelvarenLiveData { reviewsAdapter.submitData(viewLifecycleOwner.lifecycle, it.pagingData) }
            reviewState.observeVelvarenLiveData(::showSummary)
            observeEvent(eventFlow, ::onEvent)
        }
    }

    /**
     * Only an ADD_REVIEW result whose IS_REVIEW_ADDED flag is true shows the snackbar, and that
     * branch does not refresh. ADD_REVIEW with the flag false, or any other request code, takes
     * the refresh branch.
     */
    override fun onFragmentResult(result: FragmentResult) {
        if (result.requestCode == "ADD_REVIEW" && result.data.getBoolean("IS_REVIEW_ADDED")) {
            val rootView = view
            // If the result arrives while there is no view, the message is silently skipped.
            rootView?.showSnackbar(Label.fromResource(R.string.review_added), length = 5000)
        } else {
            // Every other result reloads the list.
            reviewsViewModel.refreshReviews(null)
        }
    }

    /**
     * Called on every summary emission. Click listeners are replaced each time, so taps always
     * call the callbacks from the latest state.
     */
    private fun showSummary(state: RatingSummaryUiState) {
        val view = requireView()
        view.requireViewById<TextView>(R.id.view_reviews_count).text = state.ratingScores.resolve(requireContext())
        view.requireViewById<TextView>(R.id.view_reviews_total).text = state.reviewDetails.totalReviews.resolve(requireContext())
        view.requireViewById<Button>(R.id.view_reviews_sort).apply {
            // Rendered as "display name: selected name", for example a label followed by the
            // current order.
            text = "${state.userSort.displayName.resolve(context)}: ${state.userSort.selectedName.resolve(context)}"
            setOnClickListener { state.userSort.onClickListener() }
        }
        view.requireViewById<Button>(R.id.view_reviews_add).apply {
            visibility = if (state.isAddReviewPossible) View.VISIBLE else View.GONE
            setOnClickListener { state.addReviewClick() }
        }
        view.requireViewById<TextView>(R.id.view_reviews_tooltip).apply {
            // A null tooltip hides the view, and the safe calls make a tap do nothing.
            visibility = if (state.tooltip == null) View.GONE else View.VISIBLE
            text = state.tooltip?.message?.resolve(context)
            setOnClickListener { state.tooltip?.onClick?.invoke() }
        }
    }

    private fun onEvent(event: ProductReviewsEvent) {
        when (event) {
            is ProductReviewsEvent.OpenAppError -> navigator.showError(event.error)
            is ProductReviewsEvent.OpenAddReview -> navigator.openReviewForm(event.product)
            is ProductReviewsEvent.OpenLogin -> appNavigator.openLoginWithIntention(event.intention)
            is ProductReviewsEvent.OpenSortOrderSheet -> showSortOrders(event.args)
            is ProductReviewsEvent.OpenTooltipSheet -> showBottomSheet(TooltipDetailsSheet.newInstance(event.args))
            is ProductReviewsEvent.OpenEmailApp -> systemNavigator.sendEmail(event.params)
            is ProductReviewsEvent.ShowVoteFailed -> requireView().showSnackbar(event.message)
            is ProductReviewsEvent.ShowAlreadyVoted -> requireView().showSnackbar(event.message)
        }
    }

    private fun showSortOrders(sortArgs: SortOrderSheetArgs) {
        // If no option's type matches the selected value, indexOfFirst gives -1, and the dialog
        // then shows no item checked.
        val selected = sortArgs.orderOptions.indexOfFirst { it.type == sortArgs.selectedItemValue }
        runSafely {
            AlertDialog.Builder(requireContext())
                .setTitle(sortArgs.title.resolve(requireContext()))
                .setSingleChoiceItems(sortArgs.orderOptions.map { it.name }.toTypedArray(), selected) { dialog, which ->
                    dialog.dismiss()
                    // `which` indexes the same orderOptions list that built the names, so it maps
                    // back to the chosen option's type.
                    reviewsViewModel.refreshReviews(sortArgs.orderOptions[which].type)
                }
                .show()
        }
    }

    private fun setupReviewsRecycler() {
        val recyclerView = requireView().requireViewById<RecyclerView>(R.id.view_reviews)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = reviewsAdapter
    }

    /**
     * Loading is started once per fragment creation, so recreating only the view does not reload.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reviewsViewModel.loadReviews()
    }

    private fun setupRefresh() {
        val refreshLayout =
                requireView()
                .requireViewById<SwipeRefreshLayout>(R.id.view_swipe_refresh_parent)
        refreshLayout.setOnRefreshListener {
            // The spinner is cleared at once, so its visibility does not follow the reload's
            // progress.
            refreshLayout.isRefreshing = false
            reviewsViewModel.refreshReviews(null)
        }
    }

    companion object {
        /**
         * Sets args before any lifecycle callback can create the view model.
         */
        fun reviewsFactory(args: ProductReviewsArgs): ProductReviewsFragment =
                ProductReviewsFragment().apply { this.args = args }
    }
}
