/*
 * Parcelable mirror of the installment calculator's subscription entry, pairing a custom cart item
 * with its price. The secondary constructor wraps a domain subscription field by field, and
 * toInstallmentCalculatorSubscription unwraps both fields through their wrappers' converters to
 * rebuild the domain object.
 */
package com.velvaren.syvazo.parcelabledomain.payment.installment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorSubscription
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartCustomItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInstallmentCalculatorSubscription(
    val item: PCLCartCustomItem,
    val price: PCLMoney,
) : Parcelable {

    constructor(subscription: InstallmentCalculatorSubscription) : this(
        PCLCartCustomItem(subscription.item),
        PCLMoney(subscription.price),
    )

    fun toInstallmentCalculatorSubscription(): InstallmentCalculatorSubscription {
        return InstallmentCalculatorSubscription(
            item = item.toCartCustomItem(),
            price = price.toMoney(),
        )
    }
}
