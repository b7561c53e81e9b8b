/*
 * Shows one free subscription offer page inside a chooser and feeds lifecycle events to a view
 * model built from the fragment's arguments. setupView calls readMargins, which loads two
 * dimensions into fields. On each resume, the parent owner is notified, applyTopMargin uses those
 * fields to position the offer view, and the view model is told. On pause, the scroll view returns
 * to the top.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.free.view

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.subscriptionpurchase.databinding.MeaSubscriptionPurchaseFragmentSubscriptionOfferFreeGreyDesignBinding
import com.velvaren.syvazo.subscriptionpurchase.first.offers.chooser.view.SubscriptionChooserPageOwner
import com.velvaren.syvazo.common.view.BaseFragment
import syvazo.Conditionals
import syvazo.FragmentArgument
import syvazo.OfferDimens
import syvazo.ResourceProvider
import syvazo.ScreenInsets
import syvazo.ScreenResult
import syvazo.ScrollablePage
import syvazo.SubscriptionFreeOfferViewModel
import syvazo.SubscriptionOfferSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal abstract class BaseSubscriptionFreeOfferFragment(
    @LayoutRes private val layout: Int,
) : BaseFragment(layout),
    ScrollablePage {

    private val viewBinding: MeaSubscriptionPurchaseFragmentSubscriptionOfferFreeGreyDesignBinding by viewBinding(
        MeaSubscriptionPurchaseFragmentSubscriptionOfferFreeGreyDesignBinding::bind
    )

    /**
     * Must be assigned before viewModel is first read, because the view model's Koin parameters
     * are built from this value.
     */
    var args: SubscriptionFreeOfferArgs by FragmentArgument()

    /**
     * The args value is read when the view model is created, so a later change to args does not
     * reach an existing view model.
     */
    protected val viewModel: SubscriptionFreeOfferViewModel by viewModel { parametersOf(args) }

    private val tracker: ResourceProvider by inject()

    /**
     * Both margin fields stay 0 until readMargins runs, so applyTopMargin before that uses only
     * the inset and the select term.
     */
    private var topMarginBase: Int = 0
    private var landingOffset: Int = 0

    override fun onResult(result: ScreenResult) {
        super.onResult(result)
        viewModel.onResultReceived()
    }

    protected fun applyTopMargin() {
        // Assumes viewOffer sits in a ConstraintLayout; any other parent's params make this cast
        // throw.
        val layoutParams = viewBinding.viewOffer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams
            .apply {
                // The landing offset is applied once more when the offer is opened from the landing page
                topMargin = Conditionals.select(
                    args.source == SubscriptionOfferSource.LANDING_PAGE,
                    emptyArray(),
                    landingOffset,
                    0
                ).toInt() +
                    landingOffset +
                    ScreenInsets.topInset(requireContext()) +
                    topMarginBase
            }
            .also {
                // Assigning the params back to the view requests a new layout, so the changed
                // margin takes effect.
                viewBinding.viewOffer.layoutParams = it
            }
    }

    protected fun readMargins() {
        // toInt truncates the fractional part of the dimension toward zero.
        topMarginBase = tracker.getDimension(OfferDimens.TOP_MARGIN).toInt()
        landingOffset = tracker.getDimension(OfferDimens.LANDING_OFFSET).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreated()
    }

    override fun setupView(context: Context) {
        super.setupView(context)
        readMargins()
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as SubscriptionChooserPageOwner).onPageResumed(this)
        // Runs on every resume, so the top margin is recomputed from the current top inset each
        // time.
        applyTopMargin()
        viewModel.onResumed()
    }

    override fun onPause() {
        super.onPause()
        // Resets the scroll position so the page starts at the top when it is shown again.
        viewBinding.viewContainerScroll.scrollTo(0, 0)
    }
}
