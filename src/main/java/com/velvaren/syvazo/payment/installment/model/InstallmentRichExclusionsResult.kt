/*
 * Carries lists of excluded cart items and subscription variants through a Bundle as parcelable
 * wrappers and converts them back into domain ids. create wraps domain ids for sending, fromBundle
 * reads an instance back, and toExclusions builds the domain exclusions from the unwrapped lists.
 */
package com.velvaren.syvazo.payment.installment.model

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.BundleCompat

import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusions
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionVariantId

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InstallmentRichExclusionsResult(
    val pclCartItemIds: List<PCLCartItemId>,
    val pclSubscriptionVariantIds: List<PCLSubscriptionVariantId>,
) : Parcelable {

    /**
     * These are body properties, so they are not written to the parcel and not used by equals;
     * they are rebuilt from the parcelable lists each time an instance is constructed.
     */
    val cartItemIds = pclCartItemIds.map { it.toCartItemId() }
    val subscriptionVariantIds = pclSubscriptionVariantIds.map { it.toSubscriptionVariantId() }

    fun toExclusions(): InstallmentExclusions {
        return InstallmentExclusions(
            cartItems = cartItemIds,
            subscriptions = subscriptionVariantIds
        )
    }

    companion object {

        /**
         * Wraps each id in its parcelable form and keeps the order; empty inputs give empty lists.
         */
        fun create(
            cartItems: List<CartItemId>,
            subscriptions: List<SubscriptionVariantId>
        ): InstallmentRichExclusionsResult {
            return InstallmentRichExclusionsResult(
                pclCartItemIds = cartItems.map { PCLCartItemId(it) },
                pclSubscriptionVariantIds = subscriptions.map { PCLSubscriptionVariantId(it) }
            )
        }

        fun fromBundle(
            bundle: Bundle,
        ): InstallmentRichExclusionsResult? {
            // Returns null when the key is absent or holds a value of another type, so the writer
            // must use the same key string.
            return BundleCompat.getParcelable(
                bundle,
                "DESELECT_CART_ITEMS_KEY",
                InstallmentRichExclusionsResult::class.java
            )
        }

    }
}
