package com.velvaren.syvazo.domain.destination

/** Opens the client code sheet screen. */
object ClientCodeSheetDestination : Destination
