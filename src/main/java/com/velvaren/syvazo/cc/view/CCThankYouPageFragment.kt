/*
 * Builds the thank-you page in code: two inflated layouts stacked in a vertical LinearLayout
 * inside a ScrollView, filled from the args' product and store. Button taps go straight to the
 * view model, which the fragment registers as a lifecycle observer. The only event the view model
 * sends back opens the app review sheet. The page view is logged only on a fresh start.
 */
package com.velvaren.syvazo.cc.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.cc.databinding.MeaCcLayoutThankYouPageConfirmationBinding
import com.velvaren.syvazo.cc.databinding.MeaCcLayoutThankYouPageReserveMoreProductsBinding
import com.velvaren.syvazo.cc.viewmodel.CCThankYouPageEvent
import com.velvaren.syvazo.cc.viewmodel.CCThankYouPageViewModel
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.purchasereview.view.AppReviewSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The page that a done reservation opens: the reserved product and the store where it waits, and
 * the offer to reserve more of that store's products or to turn on notifications. Its view model
 * logs the page's view and asks for the app review sheet when it is due.
 */
internal class CCThankYouPageFragment : ContentFragment() {

    private var args: CCThankYouPageArgs by FragmentArgumentDelegate()

    /**
     * Built from the args, so newInstance must set them before onCreate.
     */
    private val viewModel: CCThankYouPageViewModel by viewModel { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController(::StandardToolbarPanelController)
        lifecycle.addObserver(viewModel)
        // A restored fragment has a saved state, so a recreation such as a rotation does not log
        // the view a second time.
        if (savedInstanceState == null) viewModel.trackPageView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val store = args.store
        // Each layout is inflated with the page as parent, for its layout params, but not
        // attached. It is then added by hand, which keeps the confirmation above the offer.
        MeaCcLayoutThankYouPageConfirmationBinding.bind(inflater.inflate(R.layout.mea_cc_layout_thank_you_page_confirmation, page, false)).run {
            primaryText.text = getString(R.string.cc_thank_you_reserved, args.product.title.value)
            secondaryText.text = getString(
                R.string.cc_thank_you_pickup, store.name.value, "${store.address.street}, ${store.address.postalCode} ${store.address.city}",
            )
            page.addView(root)
        }
        MeaCcLayoutThankYouPageReserveMoreProductsBinding.bind(inflater.inflate(R.layout.mea_cc_layout_thank_you_page_reserve_more_products, page, false)).run {
            subtitleText.text = getString(R.string.cc_thank_you_more_subtitle, store.name.value)
            // The first button offers more of this store's products; the second asks for the
            // notification permission.
            primaryButton.setOnClickListener { viewModel.openStoreReservation() }
            secondaryButton.setOnClickListener { viewModel.requestPushPermission() }
            page.addView(root)
        }
        return ScrollView(inflater.context).apply { addView(page) }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        observeEvent(viewModel.eventFlow) { event ->
            when (event) {
                // The event type has this one case, so the when needs no other branch.
                CCThankYouPageEvent.ShowAppReviewSheet -> showSheet(AppReviewSheet.newInstance())
            }
        }
    }

    companion object {
        fun newInstance(args: CCThankYouPageArgs) = CCThankYouPageFragment().apply { this.args = args }
    }
}
