package com.velvaren.syvazo.storepurchase.onlinepayment.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.store.msco.cart.receipt.StoreReceipt
import com.velvaren.syvazo.parcelabledomain.payment.PCLPaymentReturnUrl
import com.velvaren.syvazo.parcelabledomain.store.msco.cart.receipt.PCLStoreReceipt
import kotlinx.parcelize.Parcelize

/**
 * Only the two PCL wrappers go into the parcel. The domain values below are rebuilt from them
 * whenever an instance is created, including on restore.
 */
@Parcelize
data class StorePurchaseOnlinePaymentArgs(
    private val pclPaymentReturnUrl: PCLPaymentReturnUrl,
    private val pclStoreReceipt: PCLStoreReceipt
) : Parcelable {

    val paymentReturnUrlValue: PaymentReturnUrl = pclPaymentReturnUrl.toDomain()

    val storeReceipt: StoreReceipt = pclStoreReceipt.toStoreReceipt()
    val orderNumber: String = storeReceipt.payment.paymentData.details.orderNumber()
    val currencyCode: String = storeReceipt.payment.currencyCode
    val paymentOperator: PaymentOperator = storeReceipt.payment.paymentProvider

    /**
     * Lets callers pass domain objects, which are wrapped for parcelling.
     */
    constructor(
        paymentReturnUrl: PaymentReturnUrl,
        storeReceipt: StoreReceipt
    ) : this(
        PCLPaymentReturnUrl(paymentReturnUrl),
        PCLStoreReceipt(storeReceipt)
    )
}
