/*
 * Carries a MarkupInfoBanner across a Parcel by holding its title, optional description and
 * optional ribbon as Parcelable wrappers; the secondary constructor wraps a domain banner and
 * toMarkupInfoBanner unwraps it again.
 */
package com.velvaren.syvazo.parcelabledomain.markup

import com.velvaren.syvazo.domain.banner.infobanner.MarkupInfoBanner
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
class PCLMarkupInfoBanner(
    val pclTitle: PCLMarkupString,
    val pclDescription: PCLMarkupString?,
    val pclRibbon: PCLRibbon?
) : Parcelable {

    /**
     * Description and ribbon are wrapped only when present, so nulls come back as nulls.
     */
    constructor(markupInfoBanner: MarkupInfoBanner) : this(
        PCLMarkupString(markupInfoBanner.title),
        markupInfoBanner.description?.let { PCLMarkupString(it) },
        markupInfoBanner.ribbon?.let { PCLRibbon(it) }
    )

    fun toMarkupInfoBanner() = MarkupInfoBanner(
        pclTitle.toMarkupString(),
        pclDescription?.toMarkupString(),
        pclRibbon?.toRibbon()
    )

}
