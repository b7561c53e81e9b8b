/*
 * Carries a domain subscription variant as an Android Parcelable by wrapping each field in its
 * parcelable counterpart. The secondary constructor builds it from the domain model and
 * toSubscriptionVariant builds the model back, mapping every field in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionVariant(
    val pclId: PCLSubscriptionVariantId,
    val pclName: PCLMarkupString,
    val pclPrice: PCLMoney,
    val pclRetailPrice: PCLMoney?,
    val pclRibbon: PCLRibbon?,
    val isSelected: Boolean,
    val pclTitle: PCLMarkupString,
    val pclDescription: PCLMarkupString?,
) : Parcelable {

    /**
     * Retail price, ribbon and description are optional, so each is wrapped only when present via
     * let, and a null domain value stays null instead of becoming an empty wrapper.
     */
    constructor(model: SubscriptionVariant) : this(
        pclId = PCLSubscriptionVariantId(model.id),
        pclName = PCLMarkupString(model.name),
        pclPrice = PCLMoney(model.price),
        pclRetailPrice = model.retailPrice?.let(::PCLMoney),
        pclRibbon = model.ribbon?.let(::PCLRibbon),
        isSelected = model.isSelected,
        pclTitle = PCLMarkupString(model.title),
        pclDescription = model.description?.let(::PCLMarkupString)
    )

    /**
     * Each wrapper converts back through its own to method; safe calls return null for the absent
     * optional fields, and named arguments make the ribbon's position at the end irrelevant.
     */
    fun toSubscriptionVariant() = SubscriptionVariant(
        id = this.pclId.toSubscriptionVariantId(),
        name = this.pclName.toMarkupString(),
        price = this.pclPrice.toMoney(),
        retailPrice = this.pclRetailPrice?.toMoney(),
        isSelected = this.isSelected,
        title = this.pclTitle.toMarkupString(),
        description = this.pclDescription?.toMarkupString(),
        ribbon = this.pclRibbon?.toRibbon(),
    )
}
