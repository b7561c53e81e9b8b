/*
 * Carries an InfoDetails across Android parcels by holding its title and each description as
 * PCLMarkupString values. The secondary constructor wraps a domain object on the way in, and
 * toInfoDetails unwraps every entry back, keeping the descriptions in list order.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.infodetails.InfoDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInfoDetails(
    internal val pclTitle: PCLMarkupString,
    internal val pclDescriptions: List<PCLMarkupString>,
) : Parcelable {

    internal constructor(infoDetails: InfoDetails) : this(
        pclTitle = infoDetails.title.let(::PCLMarkupString),
        pclDescriptions = infoDetails.descriptions.map(::PCLMarkupString)
    )

    internal fun toInfoDetails(): InfoDetails {
        return InfoDetails(
            title = pclTitle.toMarkupString(),
            descriptions = pclDescriptions.map(PCLMarkupString::toMarkupString)
        )
    }
}
