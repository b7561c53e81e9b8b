/*
 * Shows the standard subscription benefits screen with the toolbar hidden and a background image
 * that arrives from the view model. The view model is asked to load during onCreate. setupView
 * then listens to its benefits live data and draws each emitted image. Errors never reach this
 * class, because the view model sends them to the navigator.
 */
package com.velvaren.syvazo.subscriptiondetails.standardbenefits.view

import android.content.Context
import android.os.Bundle
import com.velvaren.syvazo.common.extension.getStatusBarHeight
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.HiddenToolbarPanelController
import com.velvaren.syvazo.common.viewbinding.viewBinding
import com.velvaren.syvazo.subscriptiondetails.R
import com.velvaren.syvazo.subscriptiondetails.databinding.MeaSubscriptionDetailsFragmentBenefitsStandardBinding
import com.velvaren.syvazo.subscriptiondetails.standardbenefits.viewmodel.SubscriptionStandardBenefitsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SubscriptionStandardBenefitsFragment : ContentFragment(R.layout.mea_subscription_details_fragment_benefits_standard) {

    private val viewBinding by viewBinding { MeaSubscriptionDetailsFragmentBenefitsStandardBinding.bind(it) }
    private val viewModel by viewModel<SubscriptionStandardBenefitsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openPanelController { HiddenToolbarPanelController() }
        // Loading starts here, before any view exists, so results reach the screen only through
        // the benefits observer registered in setupView.
        viewModel.subscribeToBenefits()
    }

    override fun setupView(context: Context) {
        super.setupView(context)
        // Only the top padding changes, and it is set to the status bar height so the content
        // clears it; the other three sides keep their layout values.
        viewBinding.contentContainer.setPadding(
            viewBinding.contentContainer.paddingLeft,
            context.getStatusBarHeight(),
            viewBinding.contentContainer.paddingRight,
            viewBinding.contentContainer.paddingBottom
        )

        // A benefits value with a null image leaves the background untouched, and the resource
        // drawable is only the loader's fallback.
        observe(viewModel.benefits) { benefits ->
            benefits.image?.let { image ->
                viewBinding.viewBackgroundLandingPage.loadImage(
                    image,
                    Image.fromResource(R.drawable.ic_mea_default_subscription_details_benefits)
                )
            }
        }
    }
}
