/*
 * Shows the post-purchase thank-you screen in Compose and turns view-model events into navigation.
 * The fragment's args are handed to the Koin-provided view model, which is registered as a
 * lifecycle observer once the view exists. UI state flows from the view model into the screen, and
 * taps go back to it as actions. The one-off events it emits are collected only while the view is
 * started, then routed to the app or module navigator. Back presses always lead to the landing
 * screen.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController
import com.velvaren.syvazo.domain.subscription.SubscriptionHomeSource
import com.velvaren.syvazo.subscriptionpurchase.ModuleNavigator
import com.velvaren.syvazo.subscriptionpurchase.common.base.view.AlwaysWhiteIconsPanelController
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel.SubscriptionThankYouPageEvent
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel.SubscriptionThankYouPageViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SubscriptionThankYouPageFragment : ContentFragment() {

    /**
     * parametersOf(args) runs when the view model is first created, so args must already be set by
     * newInstance before any view-model access.
     */
    private val viewModel: SubscriptionThankYouPageViewModel by viewModel {
        parametersOf(args)
    }

    private val appNavigator: AppNavigator by inject()

    private var args: SubscriptionThankYouPageArgs by FragmentArgumentDelegate()

    private val moduleNavigator: ModuleNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The panel controller is supplied as a lambda, so a new AlwaysWhiteIconsPanelController
        // is built each time the base class asks for one.
        setPanelController { panelController() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return requireContext().lifecycleComposeView { BuildComposable() }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)

        // The view model observes the fragment's own lifecycle, not the view lifecycle used for
        // event collection below.
        lifecycle.addObserver(viewModel)
        lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no navigation fires while the screen is hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { onEvent(it) }
            }
        }
    }

    @Composable
    private fun BuildComposable() {
        VelvarenTheme {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // The benefits link maps to OnShowBenefitsClick and the main action maps to
            // OnContinuePurchaseClick, and each answer returns as an event through onEvent.
            SubscriptionThankYouPageScreen(
                state = state,
                onClick = {
                    viewModel.handleAction(SubscriptionThankYouPageAction.OnShowBenefitsClick)
                },
                onAction = {
                    viewModel.handleAction(SubscriptionThankYouPageAction.OnContinuePurchaseClick)
                },
            )
        }
    }

    private fun onEvent(event: SubscriptionThankYouPageEvent) {
        when (event) {
            is SubscriptionThankYouPageEvent.ContinuePurchase -> appNavigator.openLanding()
            is SubscriptionThankYouPageEvent.OpenLoyaltyDetailsForm -> openLoyaltyDetailsForm(event)
            is SubscriptionThankYouPageEvent.ShowBenefits -> appNavigator.openBenefitsZone(SubscriptionHomeSource)
            is SubscriptionThankYouPageEvent.OpenPaymentError -> moduleNavigator.showPaymentFail(args.subscriptionPurchaseType, false)
        }
    }

    private fun openLoyaltyDetailsForm(event: SubscriptionThankYouPageEvent.OpenLoyaltyDetailsForm) {
        // Passing childFragmentManager hosts the loyalty account screen as a child of this
        // fragment.
        appNavigator.showLoyaltyAccount(event.account, childFragmentManager)
    }

    /**
     * Returning true marks the back press as consumed after navigating to the landing screen.
     */
    override fun onBackPressed() = true.also { appNavigator.openLanding() }

    private fun panelController(): PanelController = AlwaysWhiteIconsPanelController()

    companion object {
        // Sets args on the new instance right after construction, before Android attaches it.
        fun newInstance(args: SubscriptionThankYouPageArgs): SubscriptionThankYouPageFragment {
            return SubscriptionThankYouPageFragment().apply {
                this.args = args
            }
        }
    }
}
