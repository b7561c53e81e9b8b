package com.velvaren.syvazo.domain.destination

/** Opens the available funds screen. */
object AvailableFundsDestination : Destination
