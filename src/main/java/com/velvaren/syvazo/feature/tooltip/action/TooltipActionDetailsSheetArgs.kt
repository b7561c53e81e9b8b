/*
 * Carries the sheet's content across fragment arguments: title and subtitle as parcelable markup
 * wrappers, plus optional text and destination pairs for a primary and a tertiary button. A
 * secondary constructor builds it from domain TooltipActionDetails.
 */
package com.velvaren.syvazo.feature.tooltip.action

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class TooltipActionDetailsSheetArgs(
    val pclTitle: PCLMarkupString,
    val pclSubtitle: PCLMarkupString,

    val primaryButtonText: String?,
    val primaryButtonDestination: String?,

    val tertiaryButtonText: String?,
    val tertiaryButtonDestination: String?,
) : Parcelable {
    /**
     * Body properties are not parcelled. Parcelize rebuilds instances through the primary
     * constructor, so these are recomputed after every unparcel.
     */
    val titleMarkup: MarkupString = pclTitle.toMarkupString()
    val subtitleMarkup: MarkupString = pclSubtitle.toMarkupString()

    /**
     * Wraps the domain title and subtitle in parcelable markup. Button text and destinations are
     * copied unchanged, nulls included.
     */
    constructor(details: TooltipActionDetails) :
            this(
                pclTitle = PCLMarkupString(details.title),
                pclSubtitle = PCLMarkupString(details.subtitle),
                primaryButtonText = details.primaryButtonTitle,
                primaryButtonDestination = details.primaryButtonDestination,
                tertiaryButtonText = details.tertiaryButtonTitle,
                tertiaryButtonDestination = details.tertiaryButtonDestination,
            )
}
