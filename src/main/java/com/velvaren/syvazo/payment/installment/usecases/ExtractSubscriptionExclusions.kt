/*
 * Turns subscription variant identifiers into subscription exclusion entries by matching them
 * against the resources of the currently loaded cart, using shared installment resources for the
 * picture and text.
 */
package com.velvaren.syvazo.payment.installment.usecases

import com.velvaren.syvazo.cartstate.usecase.ExtractAllResourcesFromCart
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusion
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartResourceId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.payment.installment.PaymentInstallmentResources
import org.koin.core.annotation.Factory

@Factory
class ExtractSubscriptionExclusions(
    private val currentCart: CurrentLoadedCartState,
    private val extractResources: ExtractAllResourcesFromCart,
    private val resources: PaymentInstallmentResources
) {

    /**
     * Entries follow the order of identifiers; unknown variants are skipped and repeated ones
     * produce repeated entries.
     */
    fun extract(identifiers: List<SubscriptionVariantId>): List<InstallmentExclusion.SubscriptionExclusion> {
        val cartData = currentCart()
        // Without a loaded cart there is nothing to match, so the result is empty.
        val cart = cartData?.cart ?: return emptyList()
        val subscriptions = extractResources.extractAllResources(cart).associateBy { it.id }

        // The lookup key is the variant id's value, so it must match the id of the cart resource;
        // when ids collide, associateBy keeps the last resource.
        return identifiers
            .mapNotNull { subscriptions[it.value] }
            .map { it.toSubscriptionExclusion() }
    }

    /**
     * Only variantId comes from the resource; image and title come from
     * PaymentInstallmentResources, so every subscription entry shows the same picture and text.
     */
    private fun CartResourceId.toSubscriptionExclusion(): InstallmentExclusion.SubscriptionExclusion =
        InstallmentExclusion.SubscriptionExclusion(
            variantId = (variantId),
            image = resources.getImageUrls(),
            imageBackground = ColorEntity(ColorName.CONTENT_PREMIUM_PRIMARY),
            title = MarkupString(resources.getInstallmentText())
        )
}
