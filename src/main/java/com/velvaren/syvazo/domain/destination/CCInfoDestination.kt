package com.velvaren.syvazo.domain.destination

/** Opens the cc info screen. */
object CCInfoDestination : Destination
