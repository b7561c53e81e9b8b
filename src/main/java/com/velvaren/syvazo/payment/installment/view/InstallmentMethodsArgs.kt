/*
 * Carries the installment-methods screen's inputs across a Parcelable boundary. Domain values are
 * wrapped into PCL counterparts when it is built and unwrapped back into domain types when it is
 * read. Parcelize writes and reads only the primary constructor's parcelable fields; the secondary
 * constructor is the domain-facing way to build one.
 */
package com.velvaren.syvazo.payment.installment.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.delivery.CartDeliveryDetails
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLPaymentMethodAvailability
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartId
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLCartDeliveryDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentMethodsArgs(
    private val pclPaymentMethodAvailabilities: ArrayList<PCLPaymentMethodAvailability>,
    private val pclPaymentMethod: PCLPaymentMethod?,
    private val requestCode: String,
    private val pclCartId: PCLCartId?,
    private val pclCartDeliveryDetails: PCLCartDeliveryDetails?
) : Parcelable {
    /**
     * A null domain value stays null instead of being wrapped. The availability list is copied
     * into an ArrayList, so an empty list gives an empty ArrayList.
     */
    constructor(
        paymentMethodAvailabilities: List<PaymentMethodAvailability>,
        paymentMethod: PaymentMethod?,
        requestCode: String,
        cartId: CartId?,
        cartDeliveryDetails: CartDeliveryDetails?
    ) : this(
        pclPaymentMethodAvailabilities = ArrayList(paymentMethodAvailabilities.map { PCLPaymentMethodAvailability(it) }),
        pclPaymentMethod = paymentMethod?.let { PCLPaymentMethod.fromDomain(it) },
        requestCode = requestCode,
        pclCartId = cartId?.let { PCLCartId(it) },
        pclCartDeliveryDetails = cartDeliveryDetails?.let { PCLCartDeliveryDetails(it) }
    )


    /**
     * These are computed once per instance from the stored PCL fields, so the same domain values
     * are rebuilt after unparcelling. A null PCL field maps to null.
     */
    val paymentMethodAvailabilities = pclPaymentMethodAvailabilities.map { it.toPaymentMethodAvailability() }
    val paymentMethod = pclPaymentMethod?.toDomain()
    val cartId = pclCartId?.toCartId()
    val cartDeliveryDetails = pclCartDeliveryDetails?.toDomain()
}
