/*
 * Shows the result of a payment and carries out what the page's view model asks for. createWith
 * sets the arguments, and the view model is built from them on first access. onCreate either
 * starts handling the payment's status or returns the saved bundle to the view model. The Compose
 * view renders the view model's UI state. One-off events are collected while the view is started
 * and turned into navigation, a snackbar, a clipboard copy or the system notification settings.
 */
package com.velvaren.syvazo.purchase.thankyoupage.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.permission.pushnotification.enroll.EnrollPushNotificationsObserver
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.permission.pushnotification.enroll.view.EnrollPushNotificationsBottomSheetDialogFragment
import com.velvaren.syvazo.purchase.thankyoupage.view.composable.PaymentBankTransfer
import com.velvaren.syvazo.purchase.thankyoupage.view.composable.PushAgreementPlacement
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageEvent
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The page after a payment: its outcome, the bank transfer details to copy, the push agreement,
 * and the way back to the shop or to the orders; the payment's status is followed by
 * [PurchaseThankYouPageViewModel].
 */
class PurchaseThankYouPageFragment : ContentFragment() {

    private val argsDelegate = FragmentArgumentDelegate<PurchaseThankYouPageArgs>()
    private var args by argsDelegate

    /**
     * Koin builds the view model once per view model store and passes args only then, so args must
     * be set before the first access to viewModel, which onCreate makes.
     */
    private val viewModel by viewModel<PurchaseThankYouPageViewModel> { parametersOf(args) }

    private val appNavigator: AppNavigator by inject()

    private val moduleNavigator: ModuleNavigator by inject()

    private val pushObserver: EnrollPushNotificationsObserver by inject()

    companion object {
        // A fragment made with the bare constructor has no arguments for the view model; this sets
        // them on the new instance before returning it.
        fun createWith(args: PurchaseThankYouPageArgs): PurchaseThankYouPageFragment =
            PurchaseThankYouPageFragment().also { it.args = args }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation, so the payment status is processed once; after a
        // recreation the view model gets its saved state instead, which keeps the status from
        // being processed again.
        if (savedInstanceState == null) {
            viewModel.processPaymentTransactionStatus()
        } else {
            viewModel.onRestoreInstanceState(savedInstanceState)
        }
        // The view model observes the fragment's lifecycle, not the view's, and is added only
        // after the status call or the restore above.
        lifecycle.addObserver(viewModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes into the bundle that onCreate later passes to
        // onRestoreInstanceState.
        viewModel.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().lifecycleComposeThemedView {
        // Each new UI state recomposes the page; collection pauses while the lifecycle is below
        // STARTED.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(state.titleLabel.resolve(context))
            // Subtitle, subscription status, bank transfer details and push agreement each appear
            // only when the state holds a value for them, in this order.
            state.subtitleLabel?.let { Text(it.resolve(context)) }
            state.subscriptionStatusLabel?.let { Text(it.resolve(context)) }
            state.bankTransferInfoUiState?.let { PaymentBankTransfer(entity = it) }
            state.notificationPermissionPrompt?.let {
                // The switch reports to the callback carried by the state rather than to the view
                // model directly.
                PushAgreementPlacement(state = it, onCheckedChange = state.onNotificationSwitchChange)
            }
            Button(onClick = viewModel::resetToStart, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.cart_browser_go_shopping))
            }
            // The orders button opens online orders through the app navigator at once, without the
            // view model, unlike the shop button above.
            TextButton(
                onClick = { appNavigator.openOrderHistory(OrderHistoryType.ONLINE_ORDERS) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.thank_you_page_orders))
            }
        }
    }

    override fun onViewReady(context: Context) {
        super.onViewReady(context)
        // The push enrolment sheet, shown as a child, tells a granted permission back to the page.
        pushObserver.observe(this, viewModel)
        // Launched in the fragment's scope but repeated on the view's lifecycle, so events are
        // handled only while a view is started and requireView in onEvent finds one; when a view
        // is destroyed, repeatOnLifecycle returns and that view's collector ends.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    /**
     * The clipboard copy uses the text as both label and content, and it is skipped when the
     * system gives no clipboard service.
     */
    private fun onEvent(event: PurchaseThankYouPageEvent) {
        when (event) {
            is PurchaseThankYouPageEvent.ShowSnackBar ->
                Snackbar.make(requireView(), event.label.resolve(requireContext()), Snackbar.LENGTH_SHORT).show()
            is PurchaseThankYouPageEvent.CopyToClipboard ->
                requireContext().getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(event.text, event.text))
            is PurchaseThankYouPageEvent.OpenOrderHistory -> appNavigator.openOrderHistory(event.type)
            PurchaseThankYouPageEvent.ResetToStart -> moduleNavigator.navigateUp()
            is PurchaseThankYouPageEvent.OpenEnrollPushPermissionsRequest ->
                showSheet(EnrollPushNotificationsBottomSheetDialogFragment.newInstance(event.context))
            PurchaseThankYouPageEvent.OpenPushNotificationSystemSettings -> startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
            is PurchaseThankYouPageEvent.OpenPaymentError -> moduleNavigator.showPaymentError(event.args)
            // The review and loyalty sheets go on the child fragment manager, so they belong to
            // this page.
            PurchaseThankYouPageEvent.ShowAppReviewSheet -> moduleNavigator.showAppReview(childFragmentManager)
            is PurchaseThankYouPageEvent.OpenLoyaltyDetailsForm -> moduleNavigator.showLoyaltyAccount(event.data, childFragmentManager)
        }
    }
}
