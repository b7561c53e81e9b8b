/*
 * A sealed set of installment exclusions, either a cart product or a subscription variant, each
 * with an image, a background colour and markup text for display; a when over it must cover both.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId

sealed interface InstallmentExclusion {
    /**
     * Keyed by cart item; the subtitle and category may be absent.
     */
    data class ProductExclusion(
        val cartItemId: CartItemId,
        val imageUrl: ImageUrl,
        val imageBackground: ColorEntity,
        val title: MarkupString,
        val subtitle: MarkupString?,
        val category: MarkupString?,
    ) : InstallmentExclusion

    /**
     * Keyed by subscription variant and uses an ImageUrls set instead of one ImageUrl.
     */
    data class SubscriptionExclusion(
        val variantId: SubscriptionVariantId,
        val image: ImageUrls,
        val imageBackground: ColorEntity,
        val title: MarkupString,
    ) : InstallmentExclusion
}
