/*
 * Converts a promo banner between its domain form and a Parcelable form, field by field, through
 * the secondary constructor and toPromoBanner.
 */
package com.velvaren.syvazo.parcelabledomain.banner

import com.velvaren.syvazo.domain.banner.promo.PromoBanner
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.color.PCLColorEntity
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelable version of [PromoBanner].
 */
@Parcelize
data class PCLPromoBanner(
    val pclText: PCLMarkupString,
    val pclRibbon: PCLRibbon?,
    val pclActionTitle: PCLMarkupString?,
    val pclBackgroundColor: PCLColorEntity?
) : Parcelable {

    /**
     * The text is required and is always wrapped. Ribbon, action title and background color stay
     * null when the domain banner has none; otherwise each is wrapped in its parcelable type.
     */
    constructor(banner: PromoBanner) : this(
        PCLMarkupString(banner.text),
        banner.ribbon?.let { PCLRibbon(it) },
        banner.actionTitle?.let { PCLMarkupString(it) },
        banner.backgroundColor?.let { PCLColorEntity(it) }
    )

    /**
     * Reverses the constructor, unwrapping each field and keeping nulls as nulls.
     */
    fun toPromoBanner() = PromoBanner(
        pclText.toMarkupString(),
        pclRibbon?.toRibbon(),
        pclActionTitle?.toMarkupString(),
        pclBackgroundColor?.toColorEntity()
    )
}
