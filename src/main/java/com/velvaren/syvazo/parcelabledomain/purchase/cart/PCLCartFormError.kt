/*
 * Wraps a cart form error message in a Parcelable data class that converts to and from the domain
 * CartFormError.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import com.velvaren.syvazo.domain.purchase.cart.CartFormError
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLCartFormError(
    val errorMessage: String
) : Parcelable {
    constructor(cartFormError: CartFormError) : this(errorMessage = cartFormError.errorMessage)

    fun toCartFormError() = CartFormError(errorMessage)
}
