/*
 * Runs the add-payment-card step of online payment in the shared web view payment screen,
 * supplying its own return url, operator and cancel dialog. Callers build it through newInstance,
 * which sets both argument sets on the new fragment. The base class reports each status through
 * finishWithStatus, which packs the status name into a fragment result. Confirming the cancel
 * dialog reports a failure the same way.
 */
package com.velvaren.syvazo.payment.onlinepayment.view

import android.os.Bundle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.dialog.VelvarenMaterialDialog
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.payment.R
import com.velvaren.syvazo.payment.view.PaymentCancelingDialog

class AddPaymentCardOnlinePaymentFragment : BasePurchaseOnlinePaymentFragment() {

    private val argsDelegate = FragmentArgumentDelegate<AddPaymentCardOnlinePaymentArgs>()

    private var args: AddPaymentCardOnlinePaymentArgs by argsDelegate

    override fun finishWithStatus(status: PaymentTransactionStatus) {
        val result = Bundle().apply {
            // Only the status name is sent, so the receiver reads a string under this key and has
            // to map it back.
            putString("ADD_PAYMENT_CARD_ONLINE_PAYMENT_RESULT_KEY", status.name)
        }

        sendResult(
            FragmentResult(
                requestCode = "ADD_PAYMENT_CARD_ONLINE_PAYMENT_RESULT",
                data = result
            )
        )
    }

    override val returnUrl: PaymentReturnUrl get() = args.paymentReturnUrl

    /**
     * A fixed operator means the base class never gets null here, so matching return urls are
     * always parsed into a status.
     */
    override val paymentOperator: PaymentOperator = PaymentOperator.PAYU

    private val cancelDialogBuilder by lazy { createDialog() }

    /**
     * Replaces the base dialog so back navigation shows the add-card wording. The lazy builder
     * defers requireContext until the dialog is first needed, and that needs an attached fragment.
     */
    override val dialogBuilder: VelvarenMaterialDialog.Builder get() = cancelDialogBuilder

    private fun createDialog() =
        PaymentCancelingDialog.build(
            content = Label.fromResource(R.string.add_payment_card_canceling_dialog_label),
            context = requireContext(),
            onPositive = { onCancelFailure() }
        )

    private fun onCancelFailure() {
        finishWithStatus(PaymentTransactionStatus.FAILURE)
    }

    companion object {
        fun newInstance(
            args: AddPaymentCardOnlinePaymentArgs,
            webViewArgs: WebViewArgs
        ): AddPaymentCardOnlinePaymentFragment = AddPaymentCardOnlinePaymentFragment().apply {
            // Both assignments go through argument delegates, so they must happen before the
            // fragment is used.
            this.args = args
            this.webViewArgs = webViewArgs
        }
    }
}
