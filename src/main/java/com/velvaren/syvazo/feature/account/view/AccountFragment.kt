/*
 * Hosts the account screen. A Compose view draws AccountScreen from AccountViewModel, and the
 * fragment turns the view model's one-off events into navigation, sheets, dialogs and snackbars.
 * Events arrive through two flows, eventFlow and boxEventFlow, which are collected only while the
 * view is at least STARTED. Choices made in child sheets come back as fragment results and are
 * sent to the view model as AccountAction values. The view model also observes the fragment's
 * lifecycle, and ModuleNavigator carries out the navigation calls.
 */
package com.velvaren.syvazo.feature.account.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.systembar.SystemBarColor
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.HiddenToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.order.online.cancel.CancelOrderMetadata
import com.velvaren.syvazo.domain.product.analytics.MenuRecentlyViewedProductSource
import com.velvaren.syvazo.feature.account.ModuleNavigator
import com.velvaren.syvazo.feature.account.R
import com.velvaren.syvazo.feature.account.viewmodel.AccountEvent
import com.velvaren.syvazo.feature.account.viewmodel.AccountViewModel
import com.velvaren.syvazo.feature.tooltip.action.TooltipActionDetailsSheet
import com.velvaren.syvazo.order.common.cancel.view.CancelOrderArgs
import com.velvaren.syvazo.order.common.cancel.view.CancelOrderResult
import com.velvaren.syvazo.order.common.cancel.view.CancelOrderSheet
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheet
import com.velvaren.syvazo.order.common.refund.view.OnlineOrderRefundSheetArgs
import com.velvaren.syvazo.recent.view.ClearRecentItemsConfirmDialog
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountFragment : ContentFragment() {

    companion object {
        fun newInstance() = AccountFragment()
    }

    /**
     * Resolved lazily by Koin on first access. Every route off this screen goes through this
     * navigator.
     */
    private val moduleNavigator: ModuleNavigator by inject()
    /**
     * Koin-scoped view model. It renders the screen, emits the events handled below and receives
     * every AccountAction.
     */
    private val viewModel: AccountViewModel by viewModel()

    private val clearRecentItemsDialog: ClearRecentItemsConfirmDialog by inject()

    private val boxEventConsumer: BoxEventConsumer by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes a factory lambda rather than an instance, so the base class decides when the
        // controller is built.
        setPanelController { createPanelController() }
    }

    @Composable
    private fun BuildComposable() {
        AccountScreen(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The screen is pure Compose. No XML layout is inflated, and the returned view hosts
        // AccountScreen inside the app theme.
        return requireContext().lifecycleComposeThemedView {
            BuildComposable()
        }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)

        // Registers the view model as an observer of the fragment lifecycle, not the view
        // lifecycle, so it keeps getting callbacks for as long as the fragment exists.
        lifecycle.addObserver(viewModel)

        setSystemBarColor(isLight = false, color = SystemBarColor.Resource(R.color.account_system_bar))

        // Runs after the view exists, because two of the listeners below are bound to
        // viewLifecycleOwner.
        registerFragmentResultListeners()

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on the next start. Events are therefore not handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
        // This is a separate coroutine, so a slow handler on one flow does not block the other.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.boxEventFlow.collect(::onBoxEvent)
            }
        }
    }

    private fun createPanelController(): PanelController {
        return HiddenToolbarPanelController()
    }

    private fun registerFragmentResultListeners() {
        // This listener is tied to the fragment itself, while the next two are tied to the view.
        // Registering again for the same key replaces the earlier listener rather than adding a
        // second one.
        childFragmentManager.setFragmentResultListener(
            "tooltip_action_destination_request",
            this,
        ) { _, bundle ->
            val destination = bundle.getString("tooltip_action_destination")
            // getString returns null when the sheet sent no destination. In that case nothing
            // happens.
            if (destination != null) {
                moduleNavigator.navigateToDestination(Destination.fromString(destination))
            }
        }

        childFragmentManager.setFragmentResultListener(
            "CANCEL_ORDER",
            viewLifecycleOwner,
        ) { _, bundle ->
            val metadata = CancelOrderResult.extractMetadata(bundle)
            // A null result means no metadata could be read from the bundle. No cancellation is
            // then requested.
            if (metadata != null) {
                requestCancelOrder(cancelOrderMetadata = metadata)
            }
        }

        childFragmentManager.setFragmentResultListener(
            "ORDER_REFUND_SUCCESS_CODE",
            viewLifecycleOwner,
        ) { _, bundle ->
            val isOrderCancelled = bundle.getBoolean("ORDER_REFUND_SUCCESS_KEY", false)
            // getBoolean defaults to false when the key is missing. takeIf then yields null, so
            // only an explicitly stored true starts the confirmation.
            if (isOrderCancelled.takeIf { it == true } == true) {
                requestRefundOrderConfirmation()
            }
        }
    }

    private fun onBoxEvent(event: NavigationEvent) {
        // Passes the root view so the consumer can act on it. requireView throws if the view is
        // gone, but collection stops before that happens.
        boxEventConsumer.consume(event, requireView())
    }

    private fun requestCancelOrder(cancelOrderMetadata: CancelOrderMetadata) {
        viewModel.handleAction(AccountAction.CancelOrderConfirmation(metadata = cancelOrderMetadata))
    }

    private fun requestRefundOrderConfirmation() {
        viewModel.handleAction(AccountAction.RefundOrderConfirmation)
    }

    private fun onEvent(event: AccountEvent) {
        // Each event maps to a single navigator call or local helper. Ids, destinations and args
        // carried by an event are passed straight through without change.
        when (event) {
            is AccountEvent.OpenAvailableFunds -> moduleNavigator.openProfile()
            is AccountEvent.OpenBenefitDestination -> moduleNavigator.navigateToDestination(event.destination)
            is AccountEvent.OpenBenefitsZone -> moduleNavigator.openAccountSubscription()
            is AccountEvent.OpenLoginScreen -> moduleNavigator.openLogin()
            is AccountEvent.OpenOrderDetails -> moduleNavigator.openOnlineOrderDetails(orderId = event.identifier)
            is AccountEvent.OpenNotificationsScreen -> moduleNavigator.openSearch()
            is AccountEvent.OpenOrdersHistory -> moduleNavigator.openOrders()
            is AccountEvent.OpenSettingsScreen -> moduleNavigator.openMainScreen()
            is AccountEvent.OpenCancel -> openCancelSheet(event = event)
            is AccountEvent.OpenCart -> moduleNavigator.openCart()
            is AccountEvent.OpenPayment -> moduleNavigator.openOrderPayment(event.details)
            is AccountEvent.OpenRefund -> openRefundSheet(event = event)
            is AccountEvent.OpenAddAvailableFunds -> openAddAvailableFunds()
            is AccountEvent.OpenPayWithAvailableFunds -> openPayWithAvailableFunds()
            is AccountEvent.ShowApplicationError -> showApplicationError(event = event)
            is AccountEvent.ShowExtendStorePickupResult -> showExtendStorePickupResult(event = event)
            is AccountEvent.ShowSnackbarMessage -> showSnackbarMessage(event = event)
            is AccountEvent.OpenRecentItem -> moduleNavigator.openProduct(
                productId = event.productId,
                source = MenuRecentlyViewedProductSource,
            )
            is AccountEvent.RequestClearRecentItems -> showClearRecentItemsDialog()
            is AccountEvent.OpenPendingProductReviews -> moduleNavigator.openSettings()
            is AccountEvent.OpenFavouritesScreen -> moduleNavigator.openFavourites()
            is AccountEvent.OpenFavouriteList -> moduleNavigator.openShoppingList(id = event.id)
            is AccountEvent.OpenMessageBannerSheet -> showSheet(
                sheet = TooltipActionDetailsSheet.newInstance(event.args)
            )
            is AccountEvent.OpenMessageBannerDestination -> moduleNavigator.navigateToDestination(event.destination)
            is AccountEvent.OpenAllCoupons -> moduleNavigator.openHistory()
        }
    }

    internal fun openCancelSheet(event: AccountEvent.OpenCancel) {
        // The order from the event is wrapped into sheet arguments. The user's decision returns
        // through the CANCEL_ORDER listener above.
        val args = CancelOrderArgs(order = event.order)
        showSheet(sheet = CancelOrderSheet.newInstance(arguments = args))
    }

    internal fun openAddAvailableFunds() {
        // The sheet is shown on childFragmentManager, so it belongs to this fragment. After a
        // successful top-up the view model refreshes the funds balance.
        moduleNavigator.showFundsTopUpSheet(
            manager = childFragmentManager,
            onAddSuccess = viewModel::refreshAvailableFunds
        )
    }

    internal fun openPayWithAvailableFunds() {
        moduleNavigator.showPaymentTokenSheet(manager = childFragmentManager)
    }

    private fun openRefundSheet(event: AccountEvent.OpenRefund) {
        // Builds the refund arguments from the event's order, total price and refund data. A
        // successful refund returns through the ORDER_REFUND_SUCCESS_CODE listener.
        showSheet(
            sheet = OnlineOrderRefundSheet.newInstance(
                OnlineOrderRefundSheetArgs(
                    orderId = event.order,
                    totalPrice = event.totalPrice,
                    refundDetails = event.data,
                )
            )
        )
    }

    internal fun showApplicationError(event: AccountEvent.ShowApplicationError) {
        moduleNavigator.showError(event.error)
    }

    private fun showExtendStorePickupResult(event: AccountEvent.ShowExtendStorePickupResult) {
        // The message is turned into a label and shown before the reload is requested, so feedback
        // appears whichever way the request ended.
        requireView().showSnackbar(label = event.message.toLabel())
        // Orders are reloaded whatever the result was
        when (event.success) {
            true -> viewModel.handleAction(AccountAction.ReloadOrders)
            else -> viewModel.handleAction(AccountAction.ReloadOrders)
        }
    }

    private fun showClearRecentItemsDialog() {
        // The lambda is handed to the dialog, and clearing happens only when the dialog invokes
        // it. Dismissing the dialog without that call leaves the items in place.
        clearRecentItemsDialog.show(context = requireContext()) {
            viewModel.handleAction(action = AccountAction.OnClearRecentItems)
        }
    }

    private fun showSnackbarMessage(event: AccountEvent.ShowSnackbarMessage) {
        requireView().showSnackbar(label = event.message.toLabel())
    }

    override fun onFragmentResult(result: FragmentResult) {
        super.onFragmentResult(result)

        // Any fragment result passed up by the base class triggers a full user-state reload,
        // whatever the result contains.
        viewModel.handleAction(action = AccountAction.ReloadUserState)
    }
}
