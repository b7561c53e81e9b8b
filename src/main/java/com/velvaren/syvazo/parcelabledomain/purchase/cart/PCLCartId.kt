/*
 * Carries a cart id string as a Parcelable value and converts it to and from the domain CartId.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import com.velvaren.syvazo.domain.purchase.cart.CartId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLCartId(
    val value: String
) : Parcelable {
    constructor(cartId: CartId) : this(value = cartId.value)

    fun toCartId() = CartId(value)
}
