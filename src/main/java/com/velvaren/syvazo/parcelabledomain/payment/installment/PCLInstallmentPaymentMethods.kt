/*
 * Parcelable mirror of an installment methods group, which holds a placeholder and a list of
 * payment method ids. The placeholder converts through its own parcelable type, while the id list
 * is kept as the domain type.
 */
package com.velvaren.syvazo.parcelabledomain.payment.installment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInstallmentPaymentMethods(
    val placeholder: PCLInstallmentPaymentMethodPlaceholder,
    val paymentMethods: List<PaymentMethodId>
) : Parcelable {

    /**
     * The id list is reused as given, with no per-element conversion in either direction.
     */
    constructor(methods: InstallmentPaymentMethods): this(
        placeholder = PCLInstallmentPaymentMethodPlaceholder(methods.placeholder),
        paymentMethods = methods.paymentMethods
    )

    fun toDomain(): InstallmentPaymentMethods = InstallmentPaymentMethods(
        placeholder = this.placeholder.toDomain(),
        paymentMethods = this.paymentMethods
    )
}
