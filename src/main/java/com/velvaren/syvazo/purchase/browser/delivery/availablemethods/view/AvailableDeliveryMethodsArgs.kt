/*
 * Holds the two ways the available delivery methods screen can be opened, by a cart item whose
 * methods must be fetched or by method info already at hand, each with a merchant name, as
 * Parcelable args. Domain values are stored in parcelable wrappers and converted back to domain
 * form when the object is built. Secondary constructors take the domain types, so callers pass
 * those directly.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.purchase.cart.delivery.AvailableDeliveryMethodParams
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLAvailableDeliveryMethodInfo
import kotlinx.parcelize.Parcelize

sealed class AvailableDeliveryMethodsArgs : Parcelable {

    abstract val merchantName: String

    companion object {

        /**
         * Maps each params subtype to the args subtype of the same name; the when is an expression
         * with no else branch, so a params subtype it does not handle stops this from compiling.
         */
        fun fromParams(params: AvailableDeliveryMethodParams) = when (params) {
            is AvailableDeliveryMethodParams.ByCartItemId -> {
                ByCartItemId(cartItemId = params.cartItemId, merchantName = params.merchantName)
            }

            is AvailableDeliveryMethodParams.ByMethodInfo -> {
                ByMethodInfo(method = params.method, merchantName = params.merchantName)
            }
        }
    }

    @Parcelize
    data class ByCartItemId(
        override val merchantName: String,
        private val pclCartItemId: PCLCartItemId
    ) : AvailableDeliveryMethodsArgs() {

        /**
         * Computed once when the object is built, including after unparcelling; being in the class
         * body rather than the primary constructor, it is not parcelled and is left out of the
         * data class equals and copy.
         */
        val cartItemId = pclCartItemId.toCartItemId()

        constructor(
            cartItemId: CartItemId,
            merchantName: String
        ) : this(merchantName, PCLCartItemId(cartItemId))
    }

    @Parcelize
    data class ByMethodInfo(
        private val pclMethodInfo: PCLAvailableDeliveryMethodInfo,
        override val merchantName: String
    ) : AvailableDeliveryMethodsArgs() {

        /**
         * Like cartItemId above, converted once at construction and left out of the parcel and the
         * data class members.
         */
        val methodInfo = pclMethodInfo.toDomain()

        constructor(
            method: AvailableDeliveryMethodInfo,
            merchantName: String
        ) : this(
            merchantName = merchantName,
            pclMethodInfo = PCLAvailableDeliveryMethodInfo(method)
        )
    }
}
