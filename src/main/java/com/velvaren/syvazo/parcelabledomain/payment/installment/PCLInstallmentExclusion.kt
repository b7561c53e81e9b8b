/*
 * Mirrors the domain's installment exclusion hierarchy as a sealed Parcelable type, with one
 * subclass for an excluded cart product and one for an excluded subscription variant. Conversion
 * into parcelable form goes through fromDomain, which picks the subclass matching the runtime
 * case. Conversion back goes through toInstallmentExclusion, which each subclass overrides. Each
 * subclass wraps its fields in parcelable counterparts in its secondary constructor and unwraps
 * them in that override.
 */
package com.velvaren.syvazo.parcelabledomain.payment.installment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusion
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLImageUrls
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.color.PCLColorEntity
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionVariantId
import kotlinx.parcelize.Parcelize

sealed class PCLInstallmentExclusion : Parcelable {

    /**
     * Subclass overrides narrow the return type, so a caller holding a concrete subclass gets the
     * matching domain subclass without a cast.
     */
    abstract fun toInstallmentExclusion(): InstallmentExclusion

    @Parcelize
    data class PCLProductExclusion(
        val cartItemId: PCLCartItemId,
        val imageUrl: PCLImageUrl,
        val imageBackground: PCLColorEntity,
        val title: PCLMarkupString,
        val subtitle: PCLMarkupString?,
        val category: PCLMarkupString?,
    ) : PCLInstallmentExclusion() {

        /**
         * The nullable subtitle and category are wrapped only when present via let, so a null
         * domain value stays null and never reaches the PCLMarkupString constructor.
         */
        constructor(exclusion: InstallmentExclusion.ProductExclusion) : this(
            PCLCartItemId(exclusion.cartItemId),
            PCLImageUrl(exclusion.imageUrl),
            PCLColorEntity(exclusion.imageBackground),
            PCLMarkupString(exclusion.title),
            exclusion.subtitle?.let { PCLMarkupString(it) },
            exclusion.category?.let { PCLMarkupString(it) },
        )

        override fun toInstallmentExclusion(): InstallmentExclusion.ProductExclusion {
            return InstallmentExclusion.ProductExclusion(
                cartItemId = cartItemId.toCartItemId(),
                imageUrl = imageUrl.toImageUrl(),
                imageBackground = imageBackground.toColorEntity(),
                title = title.toMarkupString(),
                subtitle = subtitle?.toMarkupString(),
                category = category?.toMarkupString(),
            )
        }
    }

    /**
     * Unlike the product case, this case is keyed by subscription variant rather than cart item.
     * It carries a PCLImageUrls value instead of a single PCLImageUrl and has no subtitle or
     * category.
     */
    @Parcelize
    data class PCLSubscriptionExclusion(
        val variantId: PCLSubscriptionVariantId,
        val image: PCLImageUrls,
        val imageBackground: PCLColorEntity,
        val title: PCLMarkupString,
    ) : PCLInstallmentExclusion() {

        constructor(exclusion: InstallmentExclusion.SubscriptionExclusion) : this(
            PCLSubscriptionVariantId(exclusion.variantId),
            PCLImageUrls(exclusion.image),
            PCLColorEntity(exclusion.imageBackground),
            PCLMarkupString(exclusion.title),
        )

        override fun toInstallmentExclusion(): InstallmentExclusion.SubscriptionExclusion {
            return InstallmentExclusion.SubscriptionExclusion(
                variantId = variantId.toSubscriptionVariantId(),
                image = image.toImageUrls(),
                imageBackground = imageBackground.toColorEntity(),
                title = title.toMarkupString(),
            )
        }
    }

    companion object {

        /**
         * The when is an expression with no else branch. It therefore compiles only while these
         * two branches cover every InstallmentExclusion subtype, and a new domain case will fail
         * compilation here until a branch is added.
         */
        fun fromDomain(exclusion: InstallmentExclusion): PCLInstallmentExclusion {
            return when (exclusion) {
                is InstallmentExclusion.ProductExclusion -> PCLProductExclusion(exclusion)
                is InstallmentExclusion.SubscriptionExclusion -> PCLSubscriptionExclusion(exclusion)
            }
        }
    }
}
