/*
 * Lets the base online-payment fragment drive the operator's web page, giving it the return url
 * and the operator from its args. The transaction status the base class reports is turned into one
 * of two view-model calls. Fragment results go first to the base class and then to the view model.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.view

import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.payment.onlinepayment.view.BasePurchaseOnlinePaymentFragment
import com.velvaren.syvazo.subscriptionpurchase.common.onlinepayment.viewmodel.SubscriptionOnlinePaymentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The operator's payment page of a subscription purchase: when it comes back to the return url, a
 * paid or processing payment waits for the subscription on the thank-you page and a failed one
 * opens the payment-fail screen.
 */
internal class SubscriptionOnlinePaymentFragment : BasePurchaseOnlinePaymentFragment() {

    /**
     * Set by newInstance together with webViewArgs. It is read by the view model's parameters and
     * by the returnUrl and paymentOperator overrides below.
     */
    private var args: SubscriptionOnlinePaymentArgs by FragmentArgumentDelegate()

    private val viewModel: SubscriptionOnlinePaymentViewModel by viewModel { parametersOf(args) }

    override val returnUrl: PaymentReturnUrl get() = args.paymentReturnUrl

    override val paymentOperator: PaymentOperator get() = args.paymentOperator

    override fun finishWithStatus(status: PaymentTransactionStatus) {
        when (status) {
            // Only FAILURE goes straight to the next step. Every other status, including one still
            // being processed, is tracked as a purchase of the args' subscription type and then
            // waited on.
            PaymentTransactionStatus.FAILURE -> viewModel.navigateToNextStep()
            else -> viewModel.trackPurchaseAndWait(args.subscriptionPurchaseType)
        }
    }

    override fun onFragmentResult(result: FragmentResult) {
        super.onFragmentResult(result)
        viewModel.onFragmentResult(result)
    }

    companion object {
        fun newInstance(
            args: SubscriptionOnlinePaymentArgs,
            webViewArgs: WebViewArgs
        ): SubscriptionOnlinePaymentFragment = SubscriptionOnlinePaymentFragment().apply {
            this.args = args
            this.webViewArgs = webViewArgs
        }
    }
}
