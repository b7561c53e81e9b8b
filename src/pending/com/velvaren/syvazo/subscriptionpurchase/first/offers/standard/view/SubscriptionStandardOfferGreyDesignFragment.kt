/*
 * Shows a single-selection list of subscription offers and lets the user buy the selected one. The
 * flow of offers depends on offerViewModel.offerState: LoadingState switches the animator to child
 * 0, OffersState switches to child 1 and fills the adapter, and NoOfferState changes nothing. A
 * purchase starts when the accept button is clicked or when a login or registration success result
 * arrives, and both paths buy the adapter's selected offer. The benefits stream loads an image
 * through the injected loader and binds the regulations text.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.standard.view

import android.content.Context
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.databinding.MeaSubscriptionPurchaseFragmentSubscriptionOfferStandardGreyDesignBinding

import syvazo.BenefitsImageLoader
import syvazo.BenefitsImageSizes
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import syvazo.LoadingState
import syvazo.NoOfferState
import syvazo.OffersState
import syvazo.SelectionItemDetailsLookup
import syvazo.SelectionItemKeyProvider
import syvazo.SingleSelectionPredicate
import syvazo.SubscriptionOffersAdapter
import syvazo.SubscriptionStandardOfferArgs
import com.velvaren.syvazo.common.extension.bindText
import syvazo.clean
import syvazo.copyToList
import syvazo.displayChild
import syvazo.doOnClick
import syvazo.exhaustive
import syvazo.initForSingleSelection

import org.koin.android.ext.android.inject

class SubscriptionStandardOfferGreyDesignFragment :
    BaseSubscriptionStandardOfferFragment(R.layout.mea_subscription_purchase_fragment_subscription_offer_standard_grey_design) {
    private val viewModel by inject<BenefitsImageLoader>()
    private val offersAdapter = SubscriptionOffersAdapter()
    private val viewBinding by viewBinding(MeaSubscriptionPurchaseFragmentSubscriptionOfferStandardGreyDesignBinding::bind)

    override val scrollView: NestedScrollView
        get() = viewBinding.viewSubscriptionScroll

    override val benefitsImageView: ImageView
        get() = viewBinding.layoutLoaded.viewBenefitsImage

    override fun onFragmentResult(result: FragmentResult) {
        // Only these two result keys start a purchase here, and every other key falls through to
        // the base handling.
        when (result.key) {
            "LOGIN_PROCESS_SUCCESS",
            "REGISTER_WITH_SUBSCRIPTION_FREE_SUCCESS",
            -> {
                // If no offer is selected, selectedOffer is null and no purchase is made.
                offersAdapter.selectedOffer?.let { offerViewModel.buyOffer(it) }
            }
            else -> {
                super.onFragmentResult(result)
            }
        }
    }

    override fun setupViews(context: Context) {
        super.setupViews(context)
        initOffersAdapter()
        viewBinding.layoutLoaded.viewAcceptButton.doOnClick {
            offersAdapter.selectedOffer?.let { offerViewModel.buyOffer(it) }
        }
        offerViewModel.offerState.observe {
            when (it) {
                is OffersState -> showOffers(it)
                LoadingState -> showLoading()
                // The screen keeps whichever animator child is already showing.
                NoOfferState -> {}
            }.exhaustive
        }
        offerViewModel.benefits.observe {
            // The image is requested at the fixed BenefitsImageSizes dimensions rather than at the
            // measured size of the view.
            viewModel.loadImage(it.image, BenefitsImageSizes.width, BenefitsImageSizes.height, viewBinding.layoutLoaded.viewBenefitsImage)
            viewBinding.layoutLoaded.viewRegulationsStatement.bindText(it.regulations)
        }
    }

    private fun showOffers(offersState: OffersState) {
        // Child 1 holds the loaded layout with the offer list, and child 0 is used for loading.
        viewBinding.viewSubscriptionAnimator.displayChild(1)
        offersAdapter.setOffers(offersState.offerList.offers.copyToList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.layoutLoaded.viewOffers.clean()
    }

    private fun showLoading() {
        viewBinding.viewSubscriptionAnimator.displayChild(0)
    }

    /**
     * Selection keys are Long values held with long storage so that the selection can be saved in
     * a Bundle. SingleSelectionPredicate limits the selection to one offer, which is the one
     * selectedOffer reports.
     */
    private fun createSelectionTracker(recyclerView: RecyclerView): SelectionTracker<Long> {
        return SelectionTracker.Builder(
            "SUBSCRIPTION_OFFER_LIST_SELECTION_ID",
            recyclerView,
            SelectionItemKeyProvider(recyclerView),
            SelectionItemDetailsLookup(recyclerView),
            StorageStrategy.createLongStorage(),
        ).withSelectionPredicate(SingleSelectionPredicate(recyclerView)).build()
    }

    /**
     * The adapter is set before the tracker is built because the tracker builder reads the
     * RecyclerView's adapter.
     */
    private fun initOffersAdapter() {
        viewBinding.layoutLoaded.viewOffers.initForSingleSelection()
        viewBinding.layoutLoaded.viewOffers.adapter = offersAdapter
        offersAdapter.attachSelectionTracker(createSelectionTracker(viewBinding.layoutLoaded.viewOffers))
    }

    companion object {
        /**
         * The args passed here are stored on the new fragment before it is returned.
         */
        fun newInstance(args: SubscriptionStandardOfferArgs): SubscriptionStandardOfferGreyDesignFragment {
            return SubscriptionStandardOfferGreyDesignFragment().apply {
                setArgs(args)
            }
        }
    }
}
