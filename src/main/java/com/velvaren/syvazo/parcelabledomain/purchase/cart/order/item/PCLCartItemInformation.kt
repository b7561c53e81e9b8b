/*
 * Defines the parcelable base for the cart item details shared by unavailable and updated items,
 * and picks the matching subclass when converting from the domain type. Each subclass converts
 * itself back to its own domain type.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemInformation
import com.velvaren.syvazo.domain.purchase.cart.order.item.UnavailableCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.UpdatedCartItem
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle

/**
 * The properties are open so that subclasses override them with their own constructor parameters
 * and pass the same values up.
 */
sealed class PCLCartItemInformation(
      open val pclCartItemId: PCLCartItemId,
      open val pclProductId: PCLProductId,
      open val pclItemCount: PCLCartItemCount,
      open val pclTitle: PCLProductTitle,
      open val pclImageUrl: PCLImageUrl,
      open val pclCreators: PCLProductCreators,
) : Parcelable {

    abstract fun toCartItemInformation(): CartItemInformation

    companion object {

        /**
         * The when has no else branch, so a new CartItemInformation subtype must get a case here
         * before this compiles.
         */
        fun fromCartItemInformation(cartItemInformation: CartItemInformation): PCLCartItemInformation =
              when (cartItemInformation) {
                    is UnavailableCartItem -> PCLUnavailableCartItem(cartItemInformation)
                    is UpdatedCartItem     -> PCLUpdatedCartItem(cartItemInformation)
              }
    }
}
