/*
 * A bottom sheet that hosts the Compose ClientCodeScreen. It feeds the screen the view model's UI
 * state, collected with lifecycle awareness, and sends user actions back to handleAction. The view
 * model's one-shot events are collected only while the view is started. They turn into navigation
 * that closes the sheet, an error dialog shown in the activity, or a wallet save. A wallet save is
 * a round trip: the SaveLoyaltyCard event becomes a SaveToGoogleWalletConfirm action carrying a
 * launcher, and the activity result comes back as a GoogleWalletResult action. The view model
 * observes the fragment's lifecycle from onCreate to onDestroy.
 */
package com.velvaren.syvazo.browser.view.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.browser.ModuleNavigator
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeAction
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeEvent
import com.velvaren.syvazo.browser.viewmodel.code.ClientCodeViewModel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import com.velvaren.syvazo.domain.error.UnknownAppError
import com.velvaren.syvazo.gpasses.model.WalletIntentLauncher
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sheet with the user's client code (the loyalty card's barcode), the featured cards under it
 * and the button that saves the card to the wallet.
 */
class ClientCodeSheet : VelvarenBottomSheetDialogFragment(cancelOnBackPressed = true) {

    private val viewModel: ClientCodeViewModel by viewModel()
    private val moduleNavigator by inject<ModuleNavigator>()
    private val appNavigator by inject<AppNavigator>()

    /**
     * Registering in a property initializer happens before the fragment is created, as the result
     * API requires. The raw result code is passed on unchanged, and the view model interprets it.
     */
    private val walletLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.handleAction(ClientCodeAction.GoogleWalletResult(it.resultCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is paired with removeObserver in onDestroy, so the view model follows the
        // fragment's own lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            // Each new state recomposes the screen, and every user action goes straight to the
            // view model.
            ClientCodeScreen(state = viewModel.uiState.collectAsStateWithLifecycle().value, onAction = viewModel::handleAction)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and restarts it on start,
            // so events are handled only while the sheet is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.events().collect(::onEvent) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Navigation events dismiss the sheet after starting the navigation. The error dialog leaves
     * the sheet open. SaveLoyaltyCard feeds the view model an action whose launcher wraps
     * walletLauncher, so the activity's result returns through the callback registered above.
     */
    private fun onEvent(event: ClientCodeEvent) {
        when (event) {
            is ClientCodeEvent.OpenDestination -> {
                moduleNavigator.openDestination(event.destination)
                dismiss()
            }
            // No tutorial screen stands in the tree: both open the pay-by-funds sheet.
            ClientCodeEvent.OpenAvailableFundsTutorial, ClientCodeEvent.OpenPayByFundsSheet -> {
                // Both funds events land here with the ACCOUNT source.
                appNavigator.openAvailableFundsSheet(AvailableFundsSheetSource.ACCOUNT)
                dismiss()
            }
            // The error is shown through the host activity rather than the sheet, and the sheet
            // stays open.
            ClientCodeEvent.OpenErrorDialog ->
                moduleNavigator.showErrorInActivity(UnknownAppError(IllegalStateException("Saving to the wallet failed")), requireActivity())
            is ClientCodeEvent.SaveLoyaltyCard -> viewModel.handleAction(
                ClientCodeAction.SaveToGoogleWalletConfirm(
                    barcode = event.loyaltyCardBarcode,
                    activity = requireActivity(),
                    launcher = WalletIntentLauncher { walletLauncher.launch(IntentSenderRequest.Builder(it).build()) },
                )
            )
        }
    }
}
