/*
 * Parcelable form of the available funds sheet destination, passing its source through unchanged
 * in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import com.velvaren.syvazo.domain.destination.AvailableFundsSheetDestination
import kotlinx.parcelize.Parcelize

/**
 * The source keeps its domain type with no PCL wrapper, so Parcelize must be able to write
 * AvailableFundsSheetSource directly.
 */
@Parcelize
data class PCLAvailableFundsSheetDestination(
    val source: AvailableFundsSheetSource
) : PCLDestination() {

    constructor(destination: AvailableFundsSheetDestination) : this(
        source = destination.source
    )

    override fun toDestination(): AvailableFundsSheetDestination =
        AvailableFundsSheetDestination(
            source = source
        )

}
