/*
 * Hosts the gift-card details fragment in a morphing bottom sheet and, when the sheet is hidden or
 * cancelled, may send a chosen payment method back. Arguments are read through a fragment-argument
 * delegate, so newInstance must set them before the sheet is shown. The result rebuilds the method
 * from the arguments but takes its secrets from the shared view model. It is sent only when that
 * view model accepts the secrets the sheet was opened with.
 */
package com.velvaren.syvazo.payment.giftcard.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.method.GiftCardChosenPaymentMethod
import com.velvaren.syvazo.payment.giftcard.viewmodel.PaymentDetailsGiftCardSharedViewModel
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PaymentDetailsGiftCardNavSheet : NavBottomSheetDialogFragment(morphingEnabled = true) {

    private var args: PaymentDetailsGiftCardArgs by FragmentArgumentDelegate()
    private val sharedViewModel by viewModel<PaymentDetailsGiftCardSharedViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateSheetHeight()
        showDetailsFragment()
        // The hide callback is registered after the content fragment is shown, so dragging the
        // sheet away goes through the same result path as cancelling it.
        addBottomSheetCallback(this, bottomSheetCallback)
    }

    private fun showDetailsFragment() {
        showFragment(PaymentDetailsGiftCardFragment.newInstance(args))
    }

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissWithResult()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    private fun dismissWithResult() {
        // The check uses the secrets from the arguments, not the saved ones; when it fails, the
        // caller gets no PROVIDE_PAYMENT_DATA result.
        if (sharedViewModel.matchesStoredSecrets(args.paymentMethod.secrets)) {
            dispatchResult(buildResult())
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The result is sent before the base cancel handling runs.
        dismissWithResult()
        super.onCancel(dialog)
    }

    /**
     * Keeps the payment method and cards from the arguments and puts in the secrets currently
     * saved in the shared view model.
     */
    private fun buildResult(): FragmentResult {
        return providePaymentData(
            GiftCardChosenPaymentMethod(
                paymentMethod = args.paymentMethod.paymentMethod,
                cards = args.paymentMethod.cards,
                secrets = sharedViewModel.getSavedSecrets(),
            )
        )
    }

    companion object {
        fun newInstance(args: PaymentDetailsGiftCardArgs) = PaymentDetailsGiftCardNavSheet()
            .apply {
                this.args = args
            }
    }
}
