/*
 * A cart purchase's version of the base online payment screen. It gives the base its return url
 * and payment operator, both from its own args, and passes the transaction status the base reports
 * to PurchaseOnlinePaymentViewModel.
 */
package com.velvaren.syvazo.purchase.onlinepayment.view

import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.payment.onlinepayment.view.BasePurchaseOnlinePaymentFragment
import com.velvaren.syvazo.purchase.onlinepayment.viewmodel.PurchaseOnlinePaymentArgs
import com.velvaren.syvazo.purchase.onlinepayment.viewmodel.PurchaseOnlinePaymentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The operator's payment page of a cart purchase: when it comes back to the return url, the
 * payment's status goes to the thank-you page through the view model.
 */
internal class PurchaseOnlinePaymentFragment : BasePurchaseOnlinePaymentFragment() {

    private var args: PurchaseOnlinePaymentArgs by FragmentArgumentDelegate()

    /**
     * The view model is built lazily from args, so createWith must set args before the fragment
     * first uses it.
     */
    private val viewModel: PurchaseOnlinePaymentViewModel by viewModel { parametersOf(args) }

    override val returnUrl: PaymentReturnUrl get() = args.domainPaymentReturnUrl

    override val paymentOperator: PaymentOperator? get() = args.paymentOperator

    /**
     * Whatever the view model returns from handling the status is this override's result.
     */
    override fun finishWithStatus(status: PaymentTransactionStatus) =
        viewModel.handlePaymentTransactionStatus(status)

    companion object {
        fun createWith(
            args: PurchaseOnlinePaymentArgs,
            webViewArgs: WebViewArgs
        ): PurchaseOnlinePaymentFragment = PurchaseOnlinePaymentFragment().apply {
            this.args = args
            // webViewArgs belongs to the base fragment; both it and args are set before the
            // fragment is shown.
            this.webViewArgs = webViewArgs
        }
    }
}
