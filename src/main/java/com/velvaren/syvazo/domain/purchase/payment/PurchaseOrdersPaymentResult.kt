package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.payment.CvvRedirectUrl
import com.velvaren.syvazo.domain.payment.PaymentErrorDetails
import com.velvaren.syvazo.domain.payment.PaymentStatusDetails
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.payment.PaymentUrl
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias

/** The answer to paying placed orders. */
sealed class PurchaseOrdersPaymentResult {

    /**
     * The payment was started: its status, where to go on with it (the provider's page, the CVV
     * check, a bank transfer's details, a wallet token or a page to post to), its id and message.
     */
    data class PurchaseOrdersPaymentResultSuccess(
        val paymentStatus: PaymentTransactionStatus,
        val paymentUrl: PaymentUrl?,
        val cvvUrl: CvvRedirectUrl?,
        val invoiceTransferInfo: TraditionalBankTransferInfo?,
        val paymentId: PaymentId,
        val mobileWalletToken: String?,
        val paymentRequestParams: PaymentWebViewRequestParams?,
        val paymentStatusDetails: PaymentStatusDetails?,
    ) : PurchaseOrdersPaymentResult()

    /** The payment conflicts with the BLIK aliases the user has: the aliases to pick from, and the error. */
    data class PurchaseOrdersPaymentConflictError(
        val alternativeAliases: List<BlikAlternativeAlias>?,
        val error: PaymentErrorDetails?,
    ) : PurchaseOrdersPaymentResult()

    /** The payment was refused with an error to show. */
    data class PurchaseOrdersPaymentEntityError(val errorDetails: PaymentErrorDetails?) : PurchaseOrdersPaymentResult()

    /** The payment failed for another reason. */
    data class PurchaseOrdersPaymentError(val errorDetails: PaymentErrorDetails?) : PurchaseOrdersPaymentResult()
}
