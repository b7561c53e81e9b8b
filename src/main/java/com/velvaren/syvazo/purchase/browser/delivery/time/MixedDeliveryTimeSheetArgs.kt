/*
 * Carries the sheet's title, subtitle and optional button title as parcelable markup, and converts
 * them to domain markup when the object is built.
 */
package com.velvaren.syvazo.purchase.browser.delivery.time

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MixedDeliveryTimeSheetArgs(
    val title: PCLMarkupString,
    val subtitle: PCLMarkupString,
    val buttonTitle: String?
): Parcelable {
    /**
     * These fields are not parcelled. Unparcelling calls the primary constructor again, so they
     * are recomputed from title and subtitle.
     */
    @IgnoredOnParcel
    val titleMarkup: MarkupString = title.toMarkupString()
    @IgnoredOnParcel
    val subtitleMarkup: MarkupString = subtitle.toMarkupString()
    constructor(tooltip: TooltipDetails) : this(
        PCLMarkupString(tooltip.title),
        PCLMarkupString(tooltip.subtitle),
        tooltip.buttonTitle
    )
}
