/*
 * Binds the seller review layout to `MerchantReviewDetailsViewModel`. The view model's states fill
 * the texts or set the status line, its missing-input event sets the same status line, and the
 * submit, recommendation and skip controls report to it. Its paging view model is the parent
 * pager's instance, so the moves it asks for reach the pager. Observers and listeners are set up
 * before `postReviewEditing`, so the form state it posts finds an observer already in place.
 */
package com.velvaren.syvazo.reviews.details.merchant.main.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.BaseFragment
import com.velvaren.syvazo.reviews.R
import com.velvaren.syvazo.reviews.details.merchant.main.model.ReviewData
import com.velvaren.syvazo.reviews.details.merchant.main.viewmodel.MerchantReviewDetailsEvent
import com.velvaren.syvazo.reviews.details.merchant.main.viewmodel.MerchantReviewDetailsViewModel
import com.velvaren.syvazo.reviews.details.merchant.paging.viewmodel.MerchantReviewPagingViewModel
import com.velvaren.syvazo.ui.components.rating.VelvarenNpsScoreView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A seller review page of the pager: the seller and the order, the recommendation score (0-10, each
 * pick reported), six scores and a comment; a form with every score set is sent and the pager turns
 * to its thank-you page; skipping turns to the next.
 */
class MerchantReviewDetailsFragment : BaseFragment(R.layout.fragment_review_details_merchant) {

    /**
     * Stored in the fragment's arguments by the delegate; `newInstance` sets it before the
     * fragment is attached.
     */
    private var args: MerchantReviewDetailsArgs by FragmentArgumentDelegate()

    /**
     * Resolved from the parent fragment's store, so every page shares the pager's instance. This
     * fragment must be hosted by a parent fragment, or `requireParentFragment` throws.
     */
    private val pagingViewModel: MerchantReviewPagingViewModel by viewModel(ownerProducer = { requireParentFragment() })

    /**
     * The page's args and the shared pager view model are handed to Koin as the parameters of this
     * page's view model.
     */
    private val viewModel: MerchantReviewDetailsViewModel by viewModel { parametersOf(args, pagingViewModel) }

    /**
     * `requireView` throws when no view exists, so this hook must run once the layout is inflated.
     */
    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        val view = requireView()
        // One status line is shared by the sending and added states and by the missing-input
        // event; the last one to arrive wins.
        val status = view.requireViewById<TextView>(R.id.review_status)
        // `RatingBar.rating` is a float and `toInt` truncates: 3.5 gives 3, and an untouched bar's
        // 0 gives 0, which `areAllSet` counts as unset.
        fun score(id: Int) = view.requireViewById<RatingBar>(id).rating.toInt()
        // `MerchantReviewDetailsViewEntity` is not sealed, so any other implementation falls
        // through this `when` and changes nothing.
        viewModel.viewEntity.observeLiveData { state ->
            when (state) {
                is ReviewEditingViewEntity -> {
                    // A null consent becomes an empty text, clearing any consent shown by an
                    // earlier state.
                    view.requireViewById<TextView>(R.id.review_consent).text = state.consent?.resolve(view.context).orEmpty()
                    view.requireViewById<TextView>(R.id.review_merchant_name).text = state.merchantName.resolve(view.context)
                    view.requireViewById<TextView>(R.id.review_description).text = state.description.resolve(view.context)
                }
                // The data objects are matched by equality, so no `is` check is needed.
                ReviewAddingInProgressViewEntity -> status.setText(R.string.review_details_sending)
                ReviewAddedViewEntity -> status.setText(R.string.review_details_added)
            }
        }
        // `ShowMissingInputError` is the only event, so this `when` has one branch.
        viewModel.getEvents().observeLiveData { event ->
            when (event) {
                MerchantReviewDetailsEvent.ShowMissingInputError -> status.setText(R.string.review_details_missing_input)
            }
        }
        view.requireViewById<View>(R.id.review_submit).setOnClickListener {
            // A blank comment is sent as null; for example, "  " gives null and "ok" stays "ok".
            val data = ReviewData(
                comment = view.requireViewById<EditText>(R.id.review_comment).text.toString().takeIf { it.isNotBlank() },
                scores = ReviewData.Scores(
                    productMatching = score(R.id.review_rating_product_matching),
                    productRealImageMatching = score(R.id.review_rating_product_image),
                    sellerUsefulness = score(R.id.review_rating_usefulness),
                    delivery = score(R.id.review_rating_delivery),
                    sellerSolveProblems = score(R.id.review_rating_solving_problems),
                    deliveryManAttitude = score(R.id.review_rating_courier),
                ),
            )
            // Scores are reported on every tap, for incomplete forms as well as complete ones,
            // together with whether all six are set.
            viewModel.trackScores(data, data.scores.areAllSet)
            // The completeness flag and the data are passed separately; what happens to an
            // incomplete form is up to `submitReview`.
            viewModel.submitReview(data.scores.areAllSet, data)
        }
        // Each recommendation pick is reported at once, whether or not the form is ever sent.
        view.requireViewById<VelvarenNpsScoreView>(R.id.review_nps_score).setClickListener { viewModel.trackNpsScore(it) }
        // Skipping sends nothing; the move to the next page is left to the view model.
        view.requireViewById<View>(R.id.review_skip).setOnClickListener { viewModel.onContinueClicked() }
        // Placed last, after every observer and listener is set up.
        viewModel.postReviewEditing()
    }

    companion object {
        /**
         * Fragments are re-created through their no-argument constructor, so the args go into the
         * arguments here, not into a constructor.
         */
        fun newInstance(args: MerchantReviewDetailsArgs) = MerchantReviewDetailsFragment().apply { this.args = args }
    }
}
