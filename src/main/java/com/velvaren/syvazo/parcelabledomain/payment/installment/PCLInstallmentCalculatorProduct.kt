/*
 * Wraps the installment calculator's product domain model in a Parcelable mirror so it can travel
 * through Android Parcels, such as Bundle or Intent extras. The secondary constructor converts
 * from the domain model by wrapping each identifier and money field in its PCL counterpart.
 * toInstallmentCalculatorProduct reverses that through each wrapper's converter.
 */
package com.velvaren.syvazo.parcelabledomain.payment.installment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorProduct
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInstallmentCalculatorProduct(
    val cartItemId: PCLCartItemId,
    val merchantId: PCLMerchantId,
    val quantity: Int,
    val currentPrice: PCLMoney,
    val installmentOption: String?,
) : Parcelable {

    /**
     * quantity and installmentOption pass through unwrapped, so a null installmentOption stays
     * null.
     */
    constructor(product: InstallmentCalculatorProduct) : this(
        PCLCartItemId(product.cartItemId),
        PCLMerchantId(product.merchantId),
        product.quantity,
        PCLMoney(product.currentPrice),
        product.installmentOption,
    )

    /**
     * Named arguments keep this mapping independent of the domain constructor's parameter order.
     */
    fun toInstallmentCalculatorProduct(): InstallmentCalculatorProduct {
        return InstallmentCalculatorProduct(
            cartItemId = cartItemId.toCartItemId(),
            merchantId = merchantId.toDomain(),
            quantity = quantity,
            currentPrice = currentPrice.toMoney(),
            installmentOption = installmentOption,
        )
    }
}
