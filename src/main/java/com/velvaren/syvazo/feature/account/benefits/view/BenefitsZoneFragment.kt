/*
 * Shows the benefits screen as a themed Compose view inside a fragment and turns the view model's
 * events into navigation calls. Koin supplies the view model and navigator. onCreateView renders
 * BenefitsZoneScreen with the shared view model. After the view exists, onViewCreated starts a
 * coroutine that collects the model's event flow and hands each event to onEvent, which calls the
 * navigator.
 */
package com.velvaren.syvazo.feature.account.benefits.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.HiddenToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController
import com.velvaren.syvazo.feature.account.ModuleNavigator
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneEvent
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitsZoneFragment : ContentFragment() {
    private val viewModel by viewModel<BenefitsZoneViewModel>()
    private val navigator by inject<ModuleNavigator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda reads the companion's panelController getter, so each call it makes returns a
        // new HiddenToolbarPanelController rather than one shared instance.
        setPanelController { panelController }
    }

    @Composable
    private fun BuildComposable() {
        BenefitsZoneScreen(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        requireContext().lifecycleComposeThemedView {
            BuildComposable()
        }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        collectNavigationEvents()
    }

    private fun collectNavigationEvents() {
        // The coroutine runs in the fragment's scope but is tied to the view lifecycle through
        // repeatOnLifecycle. Collection is cancelled when the view drops below STARTED and starts
        // again when the view returns to STARTED.
        lifecycleScope.launch(EmptyCoroutineContext) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    onEvent(it)
                }
            }
        }
    }

    private fun onEvent(event: BenefitsZoneEvent) {
        // Each event leads to exactly one navigator call. OpenAllCoupons goes to openHistory, and
        // the coupon id, destination and error payloads pass straight through to the navigator.
        when (event) {
            is BenefitsZoneEvent.NavigateBack -> navigator.navigateBack()
            is BenefitsZoneEvent.OpenAllCoupons -> navigator.openHistory()
            is BenefitsZoneEvent.OpenCouponDetails -> navigator.openCoupon(event.couponId)
            is BenefitsZoneEvent.OpenDestination -> navigator.navigateToDestination(event.destination)
            is BenefitsZoneEvent.OpenSubscriptionOffer -> navigator.openSubscriptionOfferChooser()
            is BenefitsZoneEvent.OpenError -> navigator.showError(event.error)
        }
    }

    companion object {
        fun newInstance() = BenefitsZoneFragment()

        /**
         * This is a getter, not a stored value, so every read builds a new controller.
         */
        private val panelController: PanelController
            get() = HiddenToolbarPanelController()
    }
}
