/*
 * Grey-design variant of the free offer page. It wires two buttons to view model actions, shows or
 * hides the have-account button from one observed value, and loads the offer image into viewOffer
 * at a fixed size from another. Instances come from newInstance, which sets args so the inherited
 * view model can be built.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.free.view

import android.content.Context
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.databinding.MeaSubscriptionPurchaseFragmentSubscriptionOfferFreeGreyDesignBinding
import syvazo.ImageLoader
import syvazo.OfferImageSize
import syvazo.setIsVisible
import org.koin.android.ext.android.inject

internal class SubscriptionFreeOfferGreyDesignFragment :
    BaseSubscriptionFreeOfferFragment(
        layout = R.layout.mea_subscription_purchase_fragment_subscription_offer_free_grey_design
    ) {

    private val viewBinding: MeaSubscriptionPurchaseFragmentSubscriptionOfferFreeGreyDesignBinding by viewBinding(
        MeaSubscriptionPurchaseFragmentSubscriptionOfferFreeGreyDesignBinding::bind
    )
    private val imageLoader: ImageLoader by inject()

    /**
     * Supplies the scroll view this page exposes as a ScrollablePage.
     */
    override fun scrollContainer(): NestedScrollView = viewBinding.viewContainerScroll

    override fun setupView(context: Context) {
        // The super call runs readMargins before the listeners and observers are set up.
        super.setupView(context)
        viewBinding.viewOfferButton.setOnClickListener {
            viewModel.onOfferClicked()
        }
        viewBinding.viewHaveAccount.setOnClickListener {
            viewModel.onHaveAccountClicked()
        }
        observe(viewModel.haveAccountVisibility(), { buttonVisible ->
            viewBinding.viewHaveAccount.setIsVisible(buttonVisible)
        })
        // Every emitted offer state starts a new image load into viewOffer, the same view whose
        // top margin the base class sets.
        observe(viewModel.offerState(), { data ->
            imageLoader.load(
                data.image,
                OfferImageSize.WIDTH,
                OfferImageSize.HEIGHT,
                viewBinding.viewOffer
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreated()
    }

    companion object {

        /**
         * Assigns args on the new instance, so the view model is built from this data.
         */
        fun newInstance(
            data: SubscriptionFreeOfferArgs
        ) = SubscriptionFreeOfferGreyDesignFragment().apply {
            args = data
        }
    }
}
