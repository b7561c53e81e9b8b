package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource

/** Opens the available funds sheet screen, with its source. */
data class AvailableFundsSheetDestination(
    val source: AvailableFundsSheetSource,
) : Destination
