/*
 * Shared base for payment screens shown in a web view. It checks each url against the subclass's
 * return url and, on a match, parses a status with the subclass's operator. A CVV warning status
 * is sent as its own fragment result carrying the redirect url. Every other status is mapped to a
 * transaction status and passed to finishWithStatus. Back navigation never leaves directly: it
 * opens a cancel dialog, and confirming that dialog finishes with failure.
 */
package com.velvaren.syvazo.payment.onlinepayment.view

import android.content.Context
import android.os.Bundle
import com.velvaren.syvazo.common.dialog.VelvarenMaterialDialog
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.CvvWarningPaymentReturnUrlStatus
import com.velvaren.syvazo.domain.payment.FailurePaymentReturnUrlStatus
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.PaymentReturnUrlStatus
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.ProcessingPaymentReturnUrlStatus
import com.velvaren.syvazo.domain.payment.SuccessPaymentReturnUrlStatus
import com.velvaren.syvazo.parcelabledomain.payment.PCLCvvRedirectUrl
import com.velvaren.syvazo.payment.view.PaymentCancelingDialog
import com.velvaren.syvazo.webview.view.WebViewFragment
import java.net.URL

abstract class BasePurchaseOnlinePaymentFragment : WebViewFragment() {

    abstract val returnUrl: PaymentReturnUrl

    /**
     * When this is null, matching urls are still claimed but no status is reported.
     */
    abstract val paymentOperator: PaymentOperator?

    abstract fun finishWithStatus(status: PaymentTransactionStatus)

    fun sendCvvWarning(cvvRedirectUrl: CvvRedirectUrl) {
        sendResult(
            FragmentResult(
                "PAYMENT_CVV_WARNING_REQUEST_CODE",
                Bundle().apply {
                    putParcelable(
                        "CVV_WARNING_REDIRECT_URL",
                        PCLCvvRedirectUrl(cvvRedirectUrl)
                    )
                }
            )
        )
    }

    private val cancelDialogBuilder by lazy { createDialog() }

    open val dialogBuilder: VelvarenMaterialDialog.Builder get() = cancelDialogBuilder

    private fun createDialog() =
        PaymentCancelingDialog.build(
            context = requireContext(),
            onPositive = { onCancelFailure() }
        )

    private fun onCancelFailure() {
        finishWithStatus(PaymentTransactionStatus.FAILURE)
    }

    private fun cancelDialog() {
        dialogBuilder.show()
    }

    override fun navigateBack() {
        cancelDialog()
    }

    /**
     * Always returns true, so back never falls through to the host. When super does not consume
     * it, the cancel dialog opens instead.
     */
    override fun onBackPressed(): Boolean {
        if (!super.onBackPressed()) {
            cancelDialog()
        }
        return true
    }

    // Intercepts the payment return url and reports the resulting status
    override fun shouldHandleInApp(url: URL): Boolean {
        return if (returnUrl.matches(url)) {
            // Wraps the url that was actually loaded rather than the configured one, so parsing
            // sees what the page returned.
            val paymentReturnUrl = PaymentReturnUrl(url.toString())
            val status = paymentOperator?.let(paymentReturnUrl::toStatus)

            // Checked before the generic mapping, which would turn this case into PROCESSING and
            // drop the redirect url.
            if (status is CvvWarningPaymentReturnUrlStatus) {
                sendCvvWarning(CvvRedirectUrl(status.redirectUrl))
            } else if (status != null) {
                status.toTransactionStatus()?.let(::finishWithStatus)
            }
            // True for every matching url, whether or not a status was reported.
            true
        } else {
            false
        }
    }

    /**
     * The when has no else branch, so a new status subtype fails to compile until it is mapped
     * here.
     */
    fun PaymentReturnUrlStatus.toTransactionStatus() = when (this) {
        is SuccessPaymentReturnUrlStatus -> {
            PaymentTransactionStatus.SUCCESS
        }
        is CvvWarningPaymentReturnUrlStatus -> PaymentTransactionStatus.PROCESSING
        is FailurePaymentReturnUrlStatus -> PaymentTransactionStatus.FAILURE
        is ProcessingPaymentReturnUrlStatus -> PaymentTransactionStatus.PROCESSING
    }

    override fun setupView(context: Context) {
        // Runs the base setup first, then applies the cookie and storage settings on top of it.
        super.setupView(context)

        enableThirdPartyCookies()
        enableDomStorage()
    }
}
