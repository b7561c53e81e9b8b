package com.velvaren.syvazo.parcelabledomain.purchase.form.state

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.form.state.NoPackingDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLNoPackingDetails(
    val ribbon: PCLRibbon?,
    val text: PCLMarkupString
) : Parcelable {

    /**
     * Only the ribbon may be absent, and a null ribbon stays null in both directions.
     */
    constructor(source: NoPackingDetails) : this(
        ribbon = source.ribbon?.let { PCLRibbon(it) },
        text = PCLMarkupString(source.text)
    )

    fun toDomain(): NoPackingDetails = NoPackingDetails(
        ribbon = ribbon?.toRibbon(),
        text = text.toMarkupString()
    )
}
