/*
 * Parcelable counterpart of SubscriptionVariant, used for a subscription item in the cart. The
 * constructor wraps each domain field in its PCL type, and toSubscriptionVariant unwraps each one
 * again, so every field is mapped in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionVariantId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLCartSubscriptionItem(
    val pclId: PCLSubscriptionVariantId,
    val pclName: PCLMarkupString,
    val pclPrice: PCLMoney,
    val pclRetailPrice: PCLMoney?,
    val pclRibbon: PCLRibbon?,
    val isSelected: Boolean,
    val pclTitle: PCLMarkupString,
    val pclDescription: PCLMarkupString?
) : Parcelable {

    constructor(item: SubscriptionVariant) : this(
        pclId = PCLSubscriptionVariantId(item.id),
        pclName = PCLMarkupString(item.name),
        pclPrice = PCLMoney(item.price),
        pclRetailPrice = item.retailPrice?.let(::PCLMoney),
        pclRibbon = item.ribbon?.let(::PCLRibbon),
        isSelected = item.isSelected,
        pclTitle = PCLMarkupString(item.title),
        pclDescription = item.description?.let(::PCLMarkupString)
    )

    fun toSubscriptionVariant() = SubscriptionVariant(
        id = pclId.toSubscriptionVariantId(),
        name = pclName.toMarkupString(),
        price = pclPrice.toMoney(),
        retailPrice = pclRetailPrice?.toMoney(),
        ribbon = pclRibbon?.toRibbon(),
        isSelected = isSelected,
        title = pclTitle.toMarkupString(),
        description = pclDescription?.toMarkupString()
    )
}
