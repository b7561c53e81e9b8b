/*
 * Carries the calculator's navigation arguments across a Parcelable boundary and converts them to
 * domain values. Only the three constructor properties are written to the parcel. The private
 * domain copies in the body are rebuilt from them each time an instance is constructed, including
 * on unparceling, and they back the checkout params and the payment method getter.
 */
package com.velvaren.syvazo.payment.calculator.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.installment.InstallmentCheckoutCalculatorParams
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.delivery.CartDeliveryDetails
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLPaymentMethod
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartId
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLCartDeliveryDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentCalculatorArgs(
    val pclPaymentMethod: PCLPaymentMethod,
    val pclCartId: PCLCartId?,
    val pclCartDeliveryDetails: PCLCartDeliveryDetails?
) : Parcelable {
    private val paymentMethod: PaymentMethod = pclPaymentMethod.toDomain()
    private val cartId: CartId? = pclCartId?.toCartId()
    private val cartDeliveryDetails: CartDeliveryDetails? = pclCartDeliveryDetails?.toDomain()

    /**
     * Secondary constructor for callers that hold domain objects; a null cart id or null delivery
     * details stay null instead of being wrapped.
     */
    constructor(
        paymentMethod: PaymentMethod,
        cartId: CartId?,
        cartDeliveryDetails: CartDeliveryDetails?
    ) : this(
        pclPaymentMethod = PCLPaymentMethod.fromDomain(paymentMethod),
        pclCartId = cartId?.let { PCLCartId(it) },
        pclCartDeliveryDetails = cartDeliveryDetails?.let { PCLCartDeliveryDetails(it) }
    )

    fun toCheckoutParams(loanTermInMonths: Int?): InstallmentCheckoutCalculatorParams? {
        // Checkout params need both the cart id and the delivery details, so missing either one
        // gives null; a null loan term is passed through unchanged.
        val id = cartId ?: return null
        val details = cartDeliveryDetails ?: return null
        return InstallmentCheckoutCalculatorParams(
            cartId = id,
            cartDeliveryDetails = details,
            selectedPaymentMethodId = paymentMethod.id,
            selectedLoanTermInMonths = loanTermInMonths
        )
    }

    fun getPaymentMethod(): PaymentMethod {
        return paymentMethod
    }
}
